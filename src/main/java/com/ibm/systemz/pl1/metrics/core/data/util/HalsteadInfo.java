/*
 * Stores Halstead measures for one element: raw and unique operator and operand counts, program
 * length and vocabulary as ints, and difficulty, effort, time, volume, level and delivered bugs as
 * doubles. Each measure has a getter, a setter that overwrites it and an add method that
 * accumulates into it, so totals can be built up across several parts. Nothing here derives one
 * measure from another; callers compute and set the derived values themselves.
 */
package com.ibm.systemz.pl1.metrics.core.data.util;

public class HalsteadInfo {
	private int operandCount;
	private int operatorCount;
	private int uniqueOperandCount;
	private int uniqueOperatorCount;
	private int programLength;
	private int programVocabulary;
	/**
	 * The doubles from here down hold fractional derived values, while the ints above hold whole
	 * counts.
	 */
	private double difficulty;
	private double implementationEffort;
	private double implementationTime;
	private double programVolume;
	private double programLevel;
	private double numberOfDeliveredBugs;

	public int getOperandCount() {
		return this.operandCount;
	}

	public void setOperandCount(int value) {
		this.operandCount = value;
	}
	
	/**
	 * Adds to the current count rather than replacing it, so 5 plus addOperandCount(3) gives 8;
	 * with int arithmetic a sum past Integer.MAX_VALUE wraps to a negative value without error.
	 */
	public void addOperandCount(int value) {
		this.operandCount += value;
	}

	public int getOperatorCount() {
		return this.operatorCount;
	}

	public void setOperatorCount(int value) {
		this.operatorCount = value;
	}
	
	public void addOperatorCount(int value) {
		this.operatorCount += value;
	}

	public int getUniqueOperandCount() {
		return this.uniqueOperandCount;
	}

	public void setUniqueOperandCount(int value) {
		this.uniqueOperandCount = value;
	}
	
	public void addUniqueOperandCount(int value) {
		this.uniqueOperandCount += value;
	}

	public int getUniqueOperatorCount() {
		return this.uniqueOperatorCount;
	}

	public void setUniqueOperatorCount(int value) {
		this.uniqueOperatorCount = value;
	}
	
	public void addUniqueOperatorCount(int value) {
		this.uniqueOperatorCount += value;
	}

	public double getDifficulty() {
		return this.difficulty;
	}

	public void setDifficulty(double value) {
		this.difficulty = value;
	}
	
	/**
	 * Plain summation: two parts with difficulty 2.5 and 4.0 leave 6.5 here, not an average, so a
	 * combined ratio has to be set rather than added.
	 */
	public void addDifficulty(double value) {
		this.difficulty += value;
	}

	public double getImplementationEffort() {
		return this.implementationEffort;
	}

	public void setImplementationEffort(double value) {
		this.implementationEffort = value;
	}
	
	public void addImplementationEffort(double value) {
		this.implementationEffort += value;
	}

	public double getImplementationTime() {
		return this.implementationTime;
	}

	public void setImplementationTime(double value) {
		this.implementationTime = value;
	}
	
	public void addImplementationTime(double value) {
		this.implementationTime += value;
	}


	public double getNumberOfDeliveredBugs() {
		return this.numberOfDeliveredBugs;
	}

	public void setNumberOfDeliveredBugs(double value) {
		this.numberOfDeliveredBugs = value;
	}
	
	public void addNumberOfDeliveredBugs(double value) {
		this.numberOfDeliveredBugs += value;
	}

	public int getProgramLength() {
		return this.programLength;
	}

	public void setProgramLength(int value) {
		this.programLength = value;
	}
	
	public void addProgramLength(int value) {
		this.programLength += value;
	}

	public double getProgramLevel() {
		return this.programLevel;
	}

	public void setProgramLevel(double value) {
		this.programLevel = value;
	}
	
	public void addProgramLevel(double value) {
		this.programLevel += value;
	}

	public int getProgramVocabulary() {
		return this.programVocabulary;
	}

	public void setProgramVocabulary(int value) {
		this.programVocabulary = value;
	}
	
	public void addProgramVocabulary(int value) {
		this.programVocabulary += value;
	}

	public double getProgramVolume() {
		return this.programVolume;
	}

	public void setProgramVolume(double value) {
		this.programVolume = value;
	}
	
	public void addProgramVolume(double value) {
		this.programVolume += value;
	}

	public boolean isEmpty() {
		// Checks nine of the twelve measures; implementationTime, programLevel and
		// numberOfDeliveredBugs are not consulted, so an object holding only those values still
		// reports empty.
		if(this.operandCount == 0 && this.operatorCount == 0 && this.uniqueOperandCount == 0
				&& this.uniqueOperatorCount == 0 && this.programLength == 0 && this.programVocabulary == 0
				&& this.difficulty == 0 && this.implementationEffort == 0 && this.programVolume == 0) {
			return true;
		}
		
		return false;
	}

}
