/*
 * Resolves PL/I include references to readers over files on disk. A bare path is opened directly.
 * A library/member pair is looked up in a two-level map, from library name to member name to file
 * path. If opening a file fails, the stack trace is printed and the IncludeInfo carries a null
 * reader.
 */
package com.ibm.systemz.pl1.metrics.core.includeResolver;

import com.ibm.pl1.pp.inc.IncludeInfo;
import com.ibm.pl1.pp.inc.IncludeResolver;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;
import java.util.Map;

public class IDzIncludeResolver implements IncludeResolver {

	Map<String, Map<String, String>> syslibMap;

	public IDzIncludeResolver(Map<String, Map<String, String>> syslibMap) {
		this.syslibMap = syslibMap;
	}

	public IncludeInfo resolve(String path) {

		if (path == null)
			throw new IllegalArgumentException("path");

		return new IncludeInfo(makeReader(path), path);
	}

	/**
	 * Returns null when the map is null or lacks the library or member. A null library falls back
	 * to "SYSLIB", so a null library with member "ABC" reads the path at
	 * syslibMap.get("SYSLIB").get("ABC").
	 */
	public IncludeInfo resolve(String library, String member) {

		if (library == null)
			library = "SYSLIB";
		if (member == null)
			throw new IllegalArgumentException("member");

		IncludeInfo ii = null;
		if (syslibMap != null && syslibMap.containsKey(library)) {
			if (syslibMap.get(library).containsKey(member)) {
				String path = syslibMap.get(library).get(member);
				ii = new IncludeInfo(makeReader(path), member);
			}
		}
		return ii;
	}

	private Reader makeReader(String path) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reader;
	}
}
