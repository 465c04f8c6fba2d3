/*
 * Drives QuickPl1MetricsCollector.collectMetrics end to end: source text and an optional map of
 * include libraries go in, and named groups of formatted figures come out. The tests pin the order
 * of groups and figures and %INCLUDE expansion through SYSLIB members and quoted paths. They also
 * cover the column margins, the OR and NOT symbol settings, and the empty map returned when the
 * source cannot be read or has no statement.
 */
package com.ibm.systemz.pl1.metrics.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class QuickPl1MetricsCollectorTest {

	// 9 statements; decision points WHILE, IF, WHEN; operators 33 (17 distinct), operands 15 (P N 10 5 1 2 3)
	static final String PROCEDURE = " P: PROC;\n"
			+ "   DO WHILE (N < 10);\n"
			+ "     IF N > 5 THEN N = N - 1; /* N; */\n"
			+ "     SELECT (N);\n"
			+ "       WHEN (1) N = 2;\n"
			+ "       OTHERWISE N = 3;\n"
			+ "     END;\n"
			+ "   END;\n"
			+ " END P;\n";

	/**
	 * JUnit gives each test its own temporary folder to hold the member files.
	 */
	@TempDir
	Path dir;

	/**
	 * Passes no include map and returns the Halstead group alone.
	 */
	static Map<String, String> halstead(String source) {
		return QuickPl1MetricsCollector.collectMetrics(source, null).get("Halstead");
	}

	@Test
	public void collectsTheFiguresOfAProcedure() {
		Map<String, ? extends Map<String, String>> metrics = QuickPl1MetricsCollector.collectMetrics(PROCEDURE, null);
		// Comparing toString pins both the figures and their insertion order. Decimals keep two
		// places, so 222.70 keeps its trailing zero.
		assertEquals("{Lines of code=9, Maintainability index=106.44}", metrics.get("Basic").toString());
		assertEquals("{Cyclomatic complexity=4}", metrics.get("Complexity").toString());
		assertEquals("{Difficulty=18.21, Implementation effort=4008.57, Delivered bugs=0.07, Number of operands=15, "
				+ "Number of operators=33, Unique number of operands=7, Unique number of operators=17, Program length=48, "
				+ "Program level=0.05, Program vocabulary=24, Program volume=220.08, Implementation time=222.70}",
				metrics.get("Halstead").toString());
	}

	@Test
	public void measuresIncludedMembersWithTheSource() throws Exception {
		// outer.inc nests an unqualified %INCLUDE of INNER. c.inc is not a SYSLIB member and is
		// reached only by its quoted path.
		Files.writeString(dir.resolve("outer.inc"), " A = 1;\n %INCLUDE INNER;\n");
		Files.writeString(dir.resolve("inner.inc"), " B = 2;\n");
		Files.writeString(dir.resolve("c.inc"), " C = 3;\n");
		Map<String, String> members = new HashMap<String, String>();
		members.put("OUTER", dir.resolve("outer.inc").toString());
		members.put("INNER", dir.resolve("inner.inc").toString());
		Map<String, Map<String, String>> syslibMap = new HashMap<String, Map<String, String>>();
		syslibMap.put("SYSLIB", members);
		// The lower-case syslib(outer) still finds the member keyed OUTER.
		String source = " %include syslib(outer);\n %INCLUDE '" + dir.resolve("c.inc") + "';\n X = 1;\n";

		Map<String, String> basic = QuickPl1MetricsCollector.collectMetrics(source, syslibMap).get("Basic");
		// A = 1, B = 2, C = 3 and X = 1 are four statements, and the %INCLUDE lines add none.
		assertEquals("4", basic.get("Lines of code"));
		// a member that is not there, or one that includes itself, gives no figures
		assertTrue(QuickPl1MetricsCollector.collectMetrics(" %INCLUDE NOPE;\n X = 1;\n", syslibMap).isEmpty());
		// The map entry may come before the file exists; only the collect call below needs the
		// file in place.
		members.put("LOOP", dir.resolve("loop.inc").toString());
		Files.writeString(dir.resolve("loop.inc"), " %INCLUDE LOOP;\n");
		assertTrue(QuickPl1MetricsCollector.collectMetrics(" %INCLUDE LOOP;\n", syslibMap).isEmpty());
	}

	@Test
	public void readsOnlyColumnsTwoToSeventyTwo() {
		String line = "*X = Y;";
		// '*X = Y;' is 7 characters, so 65 spaces put SEQ00010 in columns 73 to 80. With column 1
		// skipped too, the line measures the same as ' X = Y;'.
		line += " ".repeat(72 - line.length()) + "SEQ00010\n";
		assertEquals(halstead(" X = Y;\n"), halstead(line));
	}

	@Test
	public void readsTheGivenCharactersAsOrAndNot() {
		String source = " X = A | B & C ! D;\n Y = ¬X & ~Z;\n";
		// By default =, |, &, !, ¬, ~ and ; are seven distinct operators.
		assertEquals("7", halstead(source).get("Unique number of operators"));
		// These setters change how later collectMetrics calls read the source: ! then counts as |
		// and ~ as ¬, which leaves five.
		QuickPl1MetricsCollector.setOrSymbols("!");
		QuickPl1MetricsCollector.setNotSymbols("~");
		assertEquals("5", halstead(source).get("Unique number of operators"));
	}

	@Test
	public void handsOnWhatComesBeforeAnUnclosedComment() {
		// The statement before the unclosed comment is still measured.
		assertEquals("1", QuickPl1MetricsCollector.collectMetrics(" X = 1; /* Y = 2;\n", null).get("Basic").get("Lines of code"));
		// A source holding only a comment has no statement, so the whole map is empty.
		assertTrue(QuickPl1MetricsCollector.collectMetrics(" /* nothing */\n", null).isEmpty());
	}
}
