/* Stand-in for IBM's generic AST metrics (not to be had): cyclomatic complexity, logical lines and maintainability index. */
package com.ibm.gast.metrics;

import com.ibm.gast.AstNode;
import com.ibm.gast.AstNode.Kind;

public class Metrics {

	public static OptionalHalstead halstead() {
		return new OptionalHalstead();
	}

	/** Decision points + 1. */
	public static int cyclomaticComplexity(AstNode node) {
		return count(node, Kind.Decision) + 1;
	}

	/** The number of statements. */
	public static int logicalSourceLinesOfCode(AstNode node) {
		return count(node, Kind.Statement);
	}

	public static double maintenanceIndex(double volume, int complexity, int lsloc) {
		return 171 - 5.2 * Math.log(volume) - 0.23 * complexity - 16.2 * Math.log(lsloc);
	}

	private static int count(AstNode node, Kind kind) {
		int n = node.getKind() == kind ? 1 : 0;
		for (AstNode child : node.getChildren()) {
			n += count(child, kind);
		}
		return n;
	}
}
