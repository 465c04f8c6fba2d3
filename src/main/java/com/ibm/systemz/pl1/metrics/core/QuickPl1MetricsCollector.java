/*
 * Parses PL/I source into an AST with options built from the shared static OR and NOT character
 * sets, then computes Halstead measures, cyclomatic complexity, logical lines of code and a
 * maintainability index, and returns them as display strings grouped under three category keys.
 * The static setters only add characters to those sets, so they affect parsing only when called
 * before collectMetrics. Characters keep accumulating across calls. When no AST is produced, the
 * returned map is empty.
 */
package com.ibm.systemz.pl1.metrics.core;

import com.ibm.gast.metrics.HalsteadMetrics;
import com.ibm.gast.metrics.Metrics;
import com.ibm.gast.metrics.OptionalHalstead;
import com.ibm.pl1.ast.Pl1AstNode;
import com.ibm.pl1.opts.Pl1Options;
import com.ibm.pl1.parser.errors.Slf4jErrorLogger;
import com.ibm.pl1.pp.semantic.MessageLoggerBuffer;
import com.ibm.systemz.pl1.metrics.core.internal.util.ADLibraryWrapper;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class QuickPl1MetricsCollector {

	/**
	 * Shared by every call of collectMetrics; these sets grow only through the setters below, and
	 * repeated characters collapse because they are sets.
	 */
	private static Set<Character> orSymbols = new HashSet<Character>();
	private static Set<Character> notSymbols = new HashSet<Character>();

	public static LinkedHashMap<String, LinkedHashMap<String, String>> collectMetrics(String source, Map<String, Map<String,String>> syslibMap) {

		final MessageLoggerBuffer logger = new MessageLoggerBuffer(new Slf4jErrorLogger());
		LinkedHashMap<String, LinkedHashMap<String, String>> results = new LinkedHashMap<String, LinkedHashMap<String, String>>();

		// Options are rebuilt on each call, so characters added by the setters since the previous
		// call take effect here.
		final Pl1Options opts = Pl1Options.newBuilder()
				.setOrChars(orSymbols)
				.setNotChars(notSymbols)
				.setMargins(2, 72)
				.setExpansionEnabled(true)
				.toOptions();

		final Pl1AstNode ast = ADLibraryWrapper.getAst(source, logger,syslibMap, opts);
		
		// A null AST skips every metric, and the caller receives an empty map rather than null.
		if(ast != null) {

			// Halstead
			HalsteadMetrics halsteadMetrics = ((OptionalHalstead) Metrics.halstead().setCaseSensitive(false)).compute(ast);
			
			//MCC
			Integer complexity = Metrics.cyclomaticComplexity(ast);
			
			//LOC
			Integer lsloc = Metrics.logicalSourceLinesOfCode(ast);
			
			// Depends on the volume, complexity and lsloc results above, so it must follow those
			// three computations.
			Double mi = Metrics.maintenanceIndex(halsteadMetrics.getVolume(), complexity, lsloc);
			
			// Rounds fractional metrics to two places, for example 3.14159 becomes "3.14". Count
			// metrics below bypass it via String.valueOf.
			DecimalFormat df = new DecimalFormat("0.00");
			
			// LinkedHashMap keeps insertion order, so the groups come out as basic, complexity,
			// halstead, and each group's entries in the order they are put.
			LinkedHashMap<String, String> list = new LinkedHashMap<String, String>();
			//LOC
			list.put(Messages.metrics_pl1_rules_LOC, String.valueOf(lsloc));
			//Maintainability index
			list.put(Messages.metrics_pl1_rules_MaintainabilityIndex, df.format(mi));
			results.put(Messages.metrics_pl1_basic, list);
			
			
			// Cyclomatic complexity
			list = new LinkedHashMap<String, String>();
			list.put(Messages.metrics_pl1_rules_CyclomaticComplexity, String.valueOf(complexity));
			results.put(Messages.metrics_pl1_complexity, list);
			
			// Halstead
			list = new LinkedHashMap<String, String>();
			list.put(Messages.metrics_pl1_rules_Difficulty, df.format(halsteadMetrics.getDificulty()));
			list.put(Messages.metrics_pl1_rules_ImplementationEffort, df.format(halsteadMetrics.getEffort()));
			list.put(Messages.metrics_pl1_rules_DeliveredBugs, df.format(halsteadMetrics.getDeliveredBugs()));
			list.put(Messages.metrics_pl1_rules_NumberOfOperands, String.valueOf(halsteadMetrics.getOperands()) );
			list.put(Messages.metrics_pl1_rules_NumberOfOperators, String.valueOf(halsteadMetrics.getOperators()));
			list.put(Messages.metrics_pl1_rules_UniqueNumberOfOperands, String.valueOf(halsteadMetrics.getDistinctOperands()));
			list.put(Messages.metrics_pl1_rules_UniqueNumberOfOperators, String.valueOf(halsteadMetrics.getDistinctOperators()));
			list.put(Messages.metrics_pl1_rules_ProgramLength, String.valueOf(halsteadMetrics.getLength()));
			list.put(Messages.metrics_pl1_rules_ProgramLevel, df.format(halsteadMetrics.getProgramLevel()));
			list.put(Messages.metrics_pl1_rules_ProgramVocabulary, String.valueOf(halsteadMetrics.getVocabulary()));
			list.put(Messages.metrics_pl1_rules_ProgramVolume, df.format(halsteadMetrics.getVolume()));
			list.put(Messages.metrics_pl1_rules_ImplementationTime, df.format(halsteadMetrics.getTimeToImplement()));


			results.put(Messages.metrics_pl1_halstead, list);
			
			
		}
		return results;
	}

	public static void setOrSymbols(String or) {
		// A null or empty string leaves the set unchanged.
		if(or == null || or.length() <= 0) {
			return;
		}

		// Each character becomes a separate symbol, so "|!" adds both '|' and '!'.
		char[] orChars = or.toCharArray();
		for(int i=0; i<orChars.length; i++){
			orSymbols.add(orChars[i]);
		}
	}

	public static void setNotSymbols(String not) {
		// A null or empty string leaves the set unchanged.
		if(not == null || not.length() <= 0) {
			return;
		}

		char[] notChars = not.toCharArray();
		for(int i=0; i<notChars.length; i++){
			notSymbols.add(notChars[i]);
		}
	}
}
