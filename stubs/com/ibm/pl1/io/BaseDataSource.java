/* Stand-in for IBM's PL/I library (not to be had): a source or target of text for the preprocessor and parser. */
package com.ibm.pl1.io;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public abstract class BaseDataSource {

	/** @param display the name shown for this source; not used by the stand-in */
	protected BaseDataSource(String display) {
	}

	protected abstract Reader getReader() throws IOException;

	protected abstract Writer getWriter() throws IOException;

	public Reader openReader() throws IOException {
		return getReader();
	}

	public Writer openWriter() throws IOException {
		return getWriter();
	}
}
