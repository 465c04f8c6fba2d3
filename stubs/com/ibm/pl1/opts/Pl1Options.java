/* Stand-in for IBM's PL/I library (not to be had): the options of the preprocessor and parser. */
package com.ibm.pl1.opts;

import java.util.HashSet;
import java.util.Set;

public class Pl1Options {
	private Set<Character> orChars = new HashSet<Character>();
	private Set<Character> notChars = new HashSet<Character>();
	private int leftMargin = 1;
	private int rightMargin = Integer.MAX_VALUE;
	private boolean expansionEnabled;

	private Pl1Options() {
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	/** Characters read as OR beside '|'. */
	public Set<Character> getOrChars() {
		return orChars;
	}

	/** Characters read as NOT beside '¬' and '^'. */
	public Set<Character> getNotChars() {
		return notChars;
	}

	/** First column read, counted from 1. */
	public int getLeftMargin() {
		return leftMargin;
	}

	/** Last column read. */
	public int getRightMargin() {
		return rightMargin;
	}

	/** Whether %INCLUDE is expanded. */
	public boolean isExpansionEnabled() {
		return expansionEnabled;
	}

	public static class Builder {
		private final Pl1Options opts = new Pl1Options();

		public Builder setOrChars(Set<Character> chars) {
			opts.orChars = chars;
			return this;
		}

		public Builder setNotChars(Set<Character> chars) {
			opts.notChars = chars;
			return this;
		}

		public Builder setMargins(int left, int right) {
			opts.leftMargin = left;
			opts.rightMargin = right;
			return this;
		}

		public Builder setExpansionEnabled(boolean enabled) {
			opts.expansionEnabled = enabled;
			return this;
		}

		public Pl1Options toOptions() {
			return opts;
		}
	}
}
