/*
 * Stand-in for IBM's PL/I preprocessor (not to be had). It keeps the columns inside the margins of each line and
 * expands %INCLUDE member;, %INCLUDE library(member); and %INCLUDE 'path'; through the IncludeResolver, nested
 * ones too. It does not run the rest of the macro language: other % statements are left out.
 */
package com.ibm.pl1.pp;

import com.ibm.pl1.opts.Pl1Options;
import com.ibm.pl1.parser.errors.Level;
import com.ibm.pl1.pp.backend.PreprocessorBackend;
import com.ibm.pl1.pp.frontend.DefaultPreprocessorFrontend;
import com.ibm.pl1.pp.inc.IncludeInfo;
import com.ibm.pl1.pp.inc.IncludeResolver;
import com.ibm.pl1.pp.semantic.MessageLoggerBuffer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.configuration.Configuration;

public class Pl1Preprocessor {
	// comments and strings are kept as they are; group 1 is the keyword of a % statement, group 2 the rest of it
	private static final Pattern TEXT = Pattern.compile("(?s)/\\*.*?(?:\\*/|\\z)|'[^']*'?|\"[^\"]*\"?|%\\s*(\\w+)([^;]*);?");
	// %INCLUDE 'path'; (group 1) or %INCLUDE [library(]member[)]; (groups 2 and 3)
	private static final Pattern INCLUDE = Pattern.compile("\\s*(?:['\"](.*)['\"]|([\\w@#$]+)\\s*(?:\\(\\s*([\\w@#$]+)\\s*\\))?)\\s*");

	private final Pl1Options opts;
	private final IncludeResolver resolver;
	private final int threshold;
	private int expansions;

	/** The third argument is not used by the stand-in. */
	public Pl1Preprocessor(Pl1Options opts, IncludeResolver resolver, Object unused, Configuration config) {
		this.opts = opts;
		this.resolver = resolver;
		this.threshold = config.getInt("pl1.pp.flags.expand.loop.threshold");
	}

	public void process(DefaultPreprocessorFrontend in, PreprocessorBackend out, MessageLoggerBuffer logger,
			Pl1PreprocessorController controller) throws IOException {
		StringBuilder result = new StringBuilder();
		// the texts still to scan, the next on top: a member goes before the rest of the text that includes it
		Deque<String> pending = new ArrayDeque<String>();
		pending.push(margins(in.open()));
		while (!pending.isEmpty()) {
			String text = pending.pop();
			Matcher m = TEXT.matcher(text);
			int last = 0;
			while (m.find()) {
				if (m.group(1) == null) {
					continue;
				}
				result.append(text, last, m.start());
				last = m.end();
				String member = m.group(1).equalsIgnoreCase("INCLUDE") && opts.isExpansionEnabled() ? include(m.group(2), logger) : null;
				if (member != null) {
					pending.push(text.substring(last));
					pending.push(member);
					last = text.length();
					break;
				}
			}
			result.append(text, last, text.length());
		}
		out.write(result.toString());
	}

	// the columns inside the margins of each line
	private String margins(Reader reader) throws IOException {
		StringBuilder text = new StringBuilder();
		try (BufferedReader lines = new BufferedReader(reader)) {
			for (String line = lines.readLine(); line != null; line = lines.readLine()) {
				int end = Math.min(line.length(), opts.getRightMargin());
				text.append(line, Math.min(end, opts.getLeftMargin() - 1), end).append('\n');
			}
		}
		return text.toString();
	}

	// the member's text, or null when it cannot be had
	private String include(String target, MessageLoggerBuffer logger) throws IOException {
		Matcher m = INCLUDE.matcher(target);
		if (!m.matches()) {
			logger.log(Level.Error, "%INCLUDE " + target.trim() + " cannot be read");
			return null;
		}
		if (++expansions > threshold) {
			logger.log(Level.Error, "%INCLUDE " + target.trim() + " goes past " + threshold + " expansions");
			return null;
		}
		IncludeInfo info;
		if (m.group(1) != null) {
			info = resolver.resolve(m.group(1));
		} else if (m.group(3) != null) {
			info = resolver.resolve(m.group(2).toUpperCase(), m.group(3).toUpperCase());
		} else {
			info = resolver.resolve(null, m.group(2).toUpperCase());
		}
		if (info == null || info.getReader() == null) {
			logger.log(Level.Error, "%INCLUDE " + target.trim() + " cannot be resolved");
			return null;
		}
		return margins(info.getReader());
	}
}
