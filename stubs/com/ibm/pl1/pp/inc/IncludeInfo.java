/* Stand-in for IBM's PL/I library (not to be had): the text of a resolved %INCLUDE. */
package com.ibm.pl1.pp.inc;

import java.io.Reader;

public class IncludeInfo {
	private final Reader reader;

	/** @param name the name of the member or path; not used by the stand-in */
	public IncludeInfo(Reader reader, String name) {
		this.reader = reader;
	}

	public Reader getReader() {
		return reader;
	}
}
