/* Stand-in for IBM's PL/I library (not to be had): where the parser reads its input and options. */
package com.ibm.pl1.parser.frontend;

import com.ibm.pl1.opts.Pl1Options;

import java.io.IOException;
import java.io.Reader;

public interface ProcessorFrontend {

	Reader open() throws IOException;

	Pl1Options getOptions();
}
