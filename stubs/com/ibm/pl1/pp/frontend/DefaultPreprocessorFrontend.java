/* Stand-in for IBM's PL/I library (not to be had): the preprocessor's input. */
package com.ibm.pl1.pp.frontend;

import com.ibm.pl1.io.BaseDataSource;

import java.io.IOException;
import java.io.Reader;

public class DefaultPreprocessorFrontend {
	private final BaseDataSource source;

	public DefaultPreprocessorFrontend(BaseDataSource source) {
		this.source = source;
	}

	public Reader open() throws IOException {
		return source.openReader();
	}
}
