/* Stand-in for IBM's PL/I library (not to be had): takes what the parser read. */
package com.ibm.pl1.parser.backend;

import com.ibm.pl1.opts.Pl1Options;
import com.ibm.pl1.util.ParseResult;

import org.apache.commons.configuration.Configuration;

public interface ProcessorBackend {

	void process(ParseResult result, Pl1Options opts, Configuration config);
}
