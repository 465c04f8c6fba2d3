/* Stand-in for IBM's PL/I library (not to be had): writes each message of the preprocessor and parser through SLF4J. */
package com.ibm.pl1.parser.errors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Slf4jErrorLogger {
	private static final Logger LOG = LoggerFactory.getLogger(Slf4jErrorLogger.class);

	public void log(Level level, String message) {
		LOG.error("{}: {}", level, message);
	}
}
