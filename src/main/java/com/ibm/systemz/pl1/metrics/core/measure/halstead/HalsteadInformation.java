/*
 * Computes the Halstead measures for one source text through the shared utility and copies them,
 * field by field, onto the Halstead record the element already holds. No fresh record is attached
 * to the element, so a null record from getHalsteadInfo would make the first setter throw.
 */
package com.ibm.systemz.pl1.metrics.core.measure.halstead;

import com.ibm.systemz.pl1.metrics.core.data.ElementData;
import com.ibm.systemz.pl1.metrics.core.data.util.HalsteadInfo;
import com.ibm.systemz.pl1.metrics.core.internal.util.MetricUtils;

import java.util.Map;

public class HalsteadInformation
{
	public void measure(ElementData elementData, final Map<String, Map<String, String>> syslibMap, final String source)
	{
		// The syslib map is handed through unchanged, and this class does no parsing of its own.
		final HalsteadInfo info = MetricUtils.getHalsteadInfo(source, syslibMap);
		final HalsteadInfo fileHalsteadInfo = elementData.getHalsteadInfo();

		// All twelve values are copied exactly as the utility produced them, and none is
		// recomputed here. Derived values such as volume, effort and difficulty therefore match
		// the counts the utility used.
		fileHalsteadInfo.setOperatorCount(info.getOperatorCount());
		fileHalsteadInfo.setOperandCount(info.getOperandCount());
		fileHalsteadInfo.setUniqueOperatorCount(info.getUniqueOperatorCount());
		fileHalsteadInfo.setUniqueOperandCount(info.getUniqueOperandCount());
		fileHalsteadInfo.setImplementationEffort(info.getImplementationEffort());
		fileHalsteadInfo.setDifficulty(info.getDifficulty());
		fileHalsteadInfo.setNumberOfDeliveredBugs(info.getNumberOfDeliveredBugs());
		fileHalsteadInfo.setProgramVocabulary(info.getProgramVocabulary());
		fileHalsteadInfo.setProgramVolume(info.getProgramVolume());
		fileHalsteadInfo.setImplementationTime(info.getImplementationTime());
		fileHalsteadInfo.setProgramLength(info.getProgramLength());
		fileHalsteadInfo.setProgramLevel(info.getProgramLevel());
	}

}
