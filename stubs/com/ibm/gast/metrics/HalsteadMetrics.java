/* Stand-in for IBM's generic AST metrics (not to be had): Halstead's figures from the four counts. */
package com.ibm.gast.metrics;

public class HalsteadMetrics {
	private final int operators;
	private final int operands;
	private final int distinctOperators;
	private final int distinctOperands;

	public HalsteadMetrics(int operators, int operands, int distinctOperators, int distinctOperands) {
		this.operators = operators;
		this.operands = operands;
		this.distinctOperators = distinctOperators;
		this.distinctOperands = distinctOperands;
	}

	/** N1 */
	public int getOperators() {
		return operators;
	}

	/** N2 */
	public int getOperands() {
		return operands;
	}

	/** n1 */
	public int getDistinctOperators() {
		return distinctOperators;
	}

	/** n2 */
	public int getDistinctOperands() {
		return distinctOperands;
	}

	/** n = n1 + n2 */
	public int getVocabulary() {
		return distinctOperators + distinctOperands;
	}

	/** N = N1 + N2 */
	public int getLength() {
		return operators + operands;
	}

	/** V = N log2 n */
	public double getVolume() {
		return getLength() * Math.log(getVocabulary()) / Math.log(2);
	}

	/** D = (n1 / 2) (N2 / n2) */
	public double getDificulty() {
		return distinctOperators / 2.0 * operands / distinctOperands;
	}

	/** E = D V */
	public double getEffort() {
		return getDificulty() * getVolume();
	}

	/** T = E / 18 */
	public double getTimeToImplement() {
		return getEffort() / 18;
	}

	/** B = V / 3000 */
	public double getDeliveredBugs() {
		return getVolume() / 3000;
	}

	/** L = 1 / D */
	public double getProgramLevel() {
		return 1 / getDificulty();
	}
}
