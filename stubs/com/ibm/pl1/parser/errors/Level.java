/* Stand-in for IBM's PL/I library (not to be had): the severity of a message. */
package com.ibm.pl1.parser.errors;

public enum Level {
	Error
}
