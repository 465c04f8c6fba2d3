/* Stand-in for IBM's PL/I library (not to be had): a file read and written in the given encoding. */
package com.ibm.pl1.io;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

public class FileDataSource extends BaseDataSource {
	private final String path;
	private final String encoding;

	public FileDataSource(String path, String encoding) {
		super(path);
		this.path = path;
		this.encoding = encoding;
	}

	@Override
	protected Reader getReader() throws IOException {
		return new InputStreamReader(new FileInputStream(path), encoding);
	}

	@Override
	protected Writer getWriter() throws IOException {
		return new OutputStreamWriter(new FileOutputStream(path), encoding);
	}
}
