/* Stand-in for IBM's PL/I library (not to be had): passes each message on, and knows the worst level so far. */
package com.ibm.pl1.pp.semantic;

import com.ibm.pl1.parser.errors.Level;
import com.ibm.pl1.parser.errors.Slf4jErrorLogger;

public class MessageLoggerBuffer {
	private final Slf4jErrorLogger target;
	private Level level;

	public MessageLoggerBuffer(Slf4jErrorLogger target) {
		this.target = target;
	}

	public void log(Level messageLevel, String message) {
		if (level == null || messageLevel.compareTo(level) > 0) {
			level = messageLevel;
		}
		target.log(messageLevel, message);
	}

	/** The worst level logged so far, or null when nothing was logged. */
	public Level getLevel() {
		return level;
	}
}
