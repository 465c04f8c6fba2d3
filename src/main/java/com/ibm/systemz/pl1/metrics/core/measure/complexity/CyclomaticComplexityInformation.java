/*
 * Computes cyclomatic complexity for one source text through the shared utility, passing the
 * syslib map along, and writes the result onto the complexity record the element already holds.
 */
package com.ibm.systemz.pl1.metrics.core.measure.complexity;

import com.ibm.systemz.pl1.metrics.core.data.ElementData;
import com.ibm.systemz.pl1.metrics.core.data.util.CyclomaticComplexityInfo;
import com.ibm.systemz.pl1.metrics.core.internal.util.MetricUtils;

import java.util.Map;

public class CyclomaticComplexityInformation
{

	public void measure(ElementData elementData, final Map<String, Map<String, String>> syslibMap,
			final String source)
	{
		final CyclomaticComplexityInfo info = MetricUtils.getCyclomaticComplexityInfo(source, syslibMap);
		final CyclomaticComplexityInfo fileCCInfo = elementData.getCyclomaticComplexityInfo();

		// Only the base complexity is carried over; every other field of the freshly computed info
		// is dropped.
		fileCCInfo.setBaseComplexity(info.getBaseComplexity());
	}

}
