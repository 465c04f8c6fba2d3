/* Stand-in for IBM's PL/I library (not to be had): finds the text of a %INCLUDE. */
package com.ibm.pl1.pp.inc;

public interface IncludeResolver {

	/** For %INCLUDE 'path'; */
	IncludeInfo resolve(String path);

	/** For %INCLUDE library(member); and, with a null library, %INCLUDE member; */
	IncludeInfo resolve(String library, String member);
}
