/*
 * Holds the localized display strings for the PL/I metric names and their rules, filled in once
 * when the class is first used. The static initializer passes the bundle name and this class to
 * Eclipse NLS, which assigns each public static String field from the property key of the same
 * name.
 */
package com.ibm.systemz.pl1.metrics.core;

import org.eclipse.osgi.util.NLS;

public class Messages {
	
	/**
	 * Base name of the properties bundle, so it must match the package path and base file name of
	 * the messages resource.
	 */
	private final static String BUNDLE_NAME = "com.ibm.systemz.pl1.metrics.core.messages";
	// Metrics
	public static String metrics_pl1_basic;
	public static String metrics_pl1_complexity;
	public static String metrics_pl1_halstead;
	public static String metrics_pl1_rules_LOC;
	public static String metrics_pl1_rules_LCOM;
	public static String metrics_pl1_rules_TLOC;
	public static String metrics_pl1_rules_DataItems;
	public static String metrics_pl1_rules_Copybooks;
	public static String metrics_pl1_rules_MaintainabilityIndex;
	//Complex	
	public static String metrics_pl1_rules_NumberOfOperators;
	public static String metrics_pl1_rules_NumberOfOperands;
	public static String metrics_pl1_rules_DeliveredBugs;
	public static String metrics_pl1_rules_Difficulty;
	public static String metrics_pl1_rules_ImplementationEffort;
	public static String metrics_pl1_rules_ImplementationTime;
	public static String metrics_pl1_rules_ProgramLength;
	public static String metrics_pl1_rules_ProgramLevel;
	public static String metrics_pl1_rules_ProgramVocabulary;
	public static String metrics_pl1_rules_ProgramVolume;
	public static String metrics_pl1_rules_UniqueNumberOfOperators;
	public static String metrics_pl1_rules_UniqueNumberOfOperands;
	public static String metrics_pl1_rules_CyclomaticComplexity;
	
	static {
        // Runs at class initialization, before any field is read; renaming a field without
        // renaming its key leaves that field without its translated text.
        NLS.initializeMessages( BUNDLE_NAME, Messages.class);
    }	
}
