/*
 * Holds a cyclomatic complexity total that callers set or accumulate; isEmpty is true only while
 * that total is exactly zero.
 */
package com.ibm.systemz.pl1.metrics.core.data.util;

public class CyclomaticComplexityInfo {
	private int baseComplexity;

	public int getBaseComplexity() {
		return this.baseComplexity;
	}

	public void setBaseComplexity(int value) {
		this.baseComplexity = value;
	}
	
	public void addBaseComplexity(int value) {
		this.baseComplexity += value;
	}
	
	public boolean isEmpty() {
		if(this.baseComplexity == 0) {
			return true;
		}
		
		return false;
	}

}
