/*
 * Runs the shared line-metric computation over one source text and its syslib map, then stores the
 * lines-with-code count and the maintainability index on the element's existing line record.
 */
package com.ibm.systemz.pl1.metrics.core.measure.basic;

import com.ibm.systemz.pl1.metrics.core.data.ElementData;
import com.ibm.systemz.pl1.metrics.core.data.util.LineInfo;
import com.ibm.systemz.pl1.metrics.core.internal.util.MetricUtils;

import java.util.Map;

public class MeasureLine
{
	public void measure(final ElementData elementData, final Map<String, Map<String, String>> syslibMap, final String source)
	{
		final LineInfo info = MetricUtils.getLineInfo(source, syslibMap);
		final LineInfo fileLineInfo = elementData.getLineInfo();

		// Only these two values are copied; any other fields of the element's line record keep
		// whatever they held before.
		fileLineInfo.setLinesWithCode(info.getLinesWithCode());
		fileLineInfo.setMaintainabilityIndex(info.getMaintainabilityIndex());
	}
}
