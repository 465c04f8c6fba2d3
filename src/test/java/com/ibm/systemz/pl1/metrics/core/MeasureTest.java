/*
 * Runs each of the line, cyclomatic complexity and Halstead measures directly against a fresh
 * ElementData and checks the figures it stores there. The input is the PROCEDURE text shared with
 * QuickPl1MetricsCollectorTest. Each measure gets null as its second argument and just the source
 * text.
 */
package com.ibm.systemz.pl1.metrics.core;

import static com.ibm.systemz.pl1.metrics.core.QuickPl1MetricsCollectorTest.PROCEDURE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.systemz.pl1.metrics.core.data.ElementData;
import com.ibm.systemz.pl1.metrics.core.data.util.HalsteadInfo;
import com.ibm.systemz.pl1.metrics.core.measure.basic.MeasureLine;
import com.ibm.systemz.pl1.metrics.core.measure.complexity.CyclomaticComplexityInformation;
import com.ibm.systemz.pl1.metrics.core.measure.halstead.HalsteadInformation;

import org.junit.jupiter.api.Test;

public class MeasureTest {

	@Test
	public void measureLineFillsTheLineInfo() {
		ElementData data = new ElementData();
		new MeasureLine().measure(data, null, PROCEDURE);
		// Nine statements end in ';', and the ';' inside the comment on the IF line does not add
		// one.
		assertEquals(9, data.getLineInfo().getLinesWithCode());
		// 106.44 matches 171 − 5.2 ln 220.08 − 0.23 × 4 − 16.2 ln 9, built from the volume,
		// complexity and line count of PROCEDURE.
		assertEquals(106.44, data.getLineInfo().getMaintainabilityIndex(), 0.005);
	}

	@Test
	public void cyclomaticComplexityInformationFillsItsInfo() {
		ElementData data = new ElementData();
		new CyclomaticComplexityInformation().measure(data, null, PROCEDURE);
		// WHILE, IF and WHEN are three decision points, plus one.
		assertEquals(4, data.getCyclomaticComplexityInfo().getBaseComplexity());
		// an iterative DO decides, a plain DO group does not
		new CyclomaticComplexityInformation().measure(data, null, " DO I = 1 TO 3; END;\n DO; END;\n");
		// The same data now holds 2, not 6, so a second measure replaces the stored figure rather
		// than adding to it.
		assertEquals(2, data.getCyclomaticComplexityInfo().getBaseComplexity());
	}

	@Test
	public void halsteadInformationFillsItsInfo() {
		ElementData data = new ElementData();
		new HalsteadInformation().measure(data, null, PROCEDURE);
		HalsteadInfo info = data.getHalsteadInfo();
		assertEquals(33, info.getOperatorCount());
		assertEquals(15, info.getOperandCount());
		assertEquals(17, info.getUniqueOperatorCount());
		assertEquals(7, info.getUniqueOperandCount());
		// Vocabulary is 17 + 7 and length 33 + 15. Volume is 48 × log2 24 ≈ 220.08 and difficulty
		// 17/2 × 15/7 ≈ 18.21. Effort, time, bugs and level follow as D·V, E/18, V/3000 and 1/D.
		assertEquals(24, info.getProgramVocabulary());
		assertEquals(48, info.getProgramLength());
		assertEquals(220.08, info.getProgramVolume(), 0.005);
		assertEquals(18.21, info.getDifficulty(), 0.005);
		assertEquals(4008.57, info.getImplementationEffort(), 0.005);
		assertEquals(222.70, info.getImplementationTime(), 0.005);
		assertEquals(0.07, info.getNumberOfDeliveredBugs(), 0.005);
		assertEquals(0.05, info.getProgramLevel(), 0.005);
	}

	@Test
	public void namesThatDifferOnlyInCaseAreOneOperand() {
		ElementData data = new ElementData();
		new HalsteadInformation().measure(data, null, " Total = total + TOTAL;\n");
		// Three occurrences make one distinct operand, so case is ignored when operands are
		// compared.
		assertEquals(3, data.getHalsteadInfo().getOperandCount());
		assertEquals(1, data.getHalsteadInfo().getUniqueOperandCount());
	}

	@Test
	public void aNullOrEmptySourceLeavesTheInfoEmpty() {
		for (String source : new String[] { null, "" }) {
			ElementData data = new ElementData();
			new MeasureLine().measure(data, null, source);
			new CyclomaticComplexityInformation().measure(data, null, source);
			new HalsteadInformation().measure(data, null, source);
			// A null and an empty source both leave all three infos reporting isEmpty.
			assertTrue(data.getLineInfo().isEmpty());
			assertTrue(data.getCyclomaticComplexityInfo().isEmpty());
			assertTrue(data.getHalsteadInfo().isEmpty());
		}
	}
}
