/*
 * Groups the metric records for one named program element: Halstead measures, line count with
 * maintainability index, and cyclomatic complexity. The constructor creates each record up front
 * and the getters return those same objects, so callers update them in place.
 */
package com.ibm.systemz.pl1.metrics.core.data;

import com.ibm.systemz.pl1.metrics.core.data.util.CyclomaticComplexityInfo;
import com.ibm.systemz.pl1.metrics.core.data.util.HalsteadInfo;
import com.ibm.systemz.pl1.metrics.core.data.util.LineInfo;

public class ElementData {
	private HalsteadInfo halsteadInfo;
	private LineInfo lineInfo;
	private CyclomaticComplexityInfo cyclomaticComplexityInfo;
	private String name;

	public ElementData() {
		// Starts as an empty string, not null, until setName is called.
		this.name = "";
		this.halsteadInfo = new HalsteadInfo();
		this.lineInfo = new LineInfo();
		this.cyclomaticComplexityInfo = new CyclomaticComplexityInfo();
	}
	
	public HalsteadInfo getHalsteadInfo() {
		return this.halsteadInfo;
	}

	public LineInfo getLineInfo() {
		return this.lineInfo;
	}

	public CyclomaticComplexityInfo getCyclomaticComplexityInfo() {
		return this.cyclomaticComplexityInfo;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String nameValue) {
		this.name = nameValue;
	}
}
