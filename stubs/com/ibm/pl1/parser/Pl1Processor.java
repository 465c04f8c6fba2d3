/*
 * Stand-in for IBM's PL/I parser (not to be had). It tokenizes the preprocessed text (comments skipped; strings,
 * names, numbers, one- and two-character operators), splits the statements at ';' and hands them on.
 */
package com.ibm.pl1.parser;

import com.ibm.pl1.opts.Pl1Options;
import com.ibm.pl1.parser.backend.ProcessorBackend;
import com.ibm.pl1.parser.errors.Level;
import com.ibm.pl1.parser.frontend.ProcessorFrontend;
import com.ibm.pl1.pp.semantic.MessageLoggerBuffer;
import com.ibm.pl1.util.ParseResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.configuration.BaseConfiguration;

public class Pl1Processor {
	// group 1 is skipped (white space, comments); the rest are strings with their suffix ('1'B), names and numbers
	private static final Pattern TOKEN = Pattern.compile("(?s)(\\s+|/\\*.*?\\*/)|(?:'[^']*(?:''[^']*)*'|\"[^\"]*(?:\"\"[^\"]*)*\")\\w*"
			+ "|[A-Za-z_@#$][\\w@#$]*|(?:\\d+\\.?\\d*|\\.\\d+)(?:[Ee][+-]?\\d+)?\\w*");
	private static final Set<String> PAIRS = new HashSet<String>(Arrays.asList(
			"**", "||", "¬=", "¬<", "¬>", "<=", ">=", "->", "=>", "+=", "-=", "*=", "/=", "|=", "&="));

	public void process(ProcessorFrontend in, ProcessorBackend out, MessageLoggerBuffer logger) throws IOException {
		Pl1Options opts = in.getOptions();
		String text;
		try (BufferedReader reader = new BufferedReader(in.open())) {
			text = reader.lines().collect(Collectors.joining("\n"));
		}
		List<List<String>> tree = new ArrayList<List<String>>();
		List<String> statement = new ArrayList<String>();
		Matcher m = TOKEN.matcher(text);
		int i = 0;
		while (i < text.length()) {
			String token;
			if (m.region(i, text.length()).lookingAt()) {
				i = m.end();
				if (m.group(1) != null) {
					continue;
				}
				token = m.group();
			} else if (text.startsWith("/*", i) || text.charAt(i) == '\'' || text.charAt(i) == '"') {
				logger.log(Level.Error, "unclosed comment or string: " + text.substring(i).trim());
				break;
			} else {
				String pair = operator(text.charAt(i), opts) + (i + 1 < text.length() ? operator(text.charAt(i + 1), opts) : "");
				token = PAIRS.contains(pair) ? pair : pair.substring(0, 1);
				i += token.length();
			}
			statement.add(token);
			if (token.equals(";")) {
				tree.add(statement);
				statement = new ArrayList<String>();
			}
		}
		if (!statement.isEmpty()) {
			tree.add(statement);
		}
		out.process(new ParseResult(tree), opts, new BaseConfiguration());
	}

	// the options' OR characters are read as '|', their NOT characters and '^' as '¬'
	private static String operator(char c, Pl1Options opts) {
		if (opts.getOrChars().contains(c)) {
			return "|";
		}
		if (c == '^' || opts.getNotChars().contains(c)) {
			return "¬";
		}
		return String.valueOf(c);
	}
}
