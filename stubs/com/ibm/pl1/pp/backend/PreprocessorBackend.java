/* Stand-in for IBM's PL/I library (not to be had): where the preprocessor writes its output. */
package com.ibm.pl1.pp.backend;

import java.io.IOException;

public interface PreprocessorBackend {

	void write(String preprocessed) throws IOException;
}
