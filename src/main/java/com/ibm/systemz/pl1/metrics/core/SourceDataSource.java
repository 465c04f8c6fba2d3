/*
 * Presents an in-memory string as a BaseDataSource labelled "sourceFile"; each getReader call
 * returns a fresh StringReader positioned at the start.
 */
package com.ibm.systemz.pl1.metrics.core;

import com.ibm.pl1.io.BaseDataSource;

import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

public class SourceDataSource extends BaseDataSource {
	private final String contents;

	public SourceDataSource(String contents) {
		super(/*display*/ "sourceFile");
		// Null is rejected at construction, so getReader always has text to wrap.
		if (contents == null) throw new IllegalArgumentException("contents");
		this.contents = contents;
	}



	@Override
	protected Reader getReader() {
		return new StringReader(contents);
	}
	
	@Override
	protected Writer getWriter() {
		throw new RuntimeException("Not implemented exception.");
	}
}
