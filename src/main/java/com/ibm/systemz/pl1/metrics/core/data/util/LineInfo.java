/*
 * Holds a count of code lines and a maintainability index for one element, each settable or
 * accumulable; isEmpty looks only at the line count, so a nonzero index alone still reads as
 * empty.
 */
package com.ibm.systemz.pl1.metrics.core.data.util;

public class LineInfo {
	private int linesWithCode;
	private double maintainabilityIndex;

	public int getLinesWithCode() {
		return this.linesWithCode;
	}

	public void setLinesWithCode(int value) {
		this.linesWithCode = value;
	}
	
	public void addLinesWithCode(int value) {
		this.linesWithCode += value;
	}

	public double getMaintainabilityIndex() {
		return this.maintainabilityIndex;
	}

	public void setMaintainabilityIndex(double value) {
		this.maintainabilityIndex = value;
	}
	
	public void addMaintainabilityIndex(double value) {
		this.maintainabilityIndex += value;
	}
	
	public boolean isEmpty() {
		if(this.linesWithCode == 0) {
			return true;
		}
		
		return false;
	}
}
