/* Stand-in for IBM's PL/I library (not to be had): the preprocessed text goes into a data source and the parser reads it back. */
package com.ibm.pl1.parser.frontend;

import com.ibm.pl1.io.FileDataSource;
import com.ibm.pl1.opts.Pl1Options;
import com.ibm.pl1.pp.backend.PreprocessorBackend;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public class DefaultPreprocessorFrontendAdapter implements PreprocessorBackend, ProcessorFrontend {
	private final FileDataSource data;
	private final Pl1Options opts;

	/** The second and last arguments are not used by the stand-in. */
	public DefaultPreprocessorFrontendAdapter(FileDataSource data, Object unused, Pl1Options opts, boolean flag) {
		this.data = data;
		this.opts = opts;
	}

	public void write(String preprocessed) throws IOException {
		try (Writer writer = data.openWriter()) {
			writer.write(preprocessed);
		}
	}

	public Reader open() throws IOException {
		return data.openReader();
	}

	public Pl1Options getOptions() {
		return opts;
	}
}
