/* Stand-in for IBM's PL/I library (not to be had): what the parser read, the tokens of each statement in order. */
package com.ibm.pl1.util;

import java.util.List;

public class ParseResult {
	private final List<List<String>> tree;

	public ParseResult(List<List<String>> tree) {
		this.tree = tree;
	}

	public List<List<String>> getTree() {
		return tree;
	}
}
