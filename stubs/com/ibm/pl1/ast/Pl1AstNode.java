/* Stand-in for IBM's PL/I library (not to be had): a node of the metrics AST of a PL/I program. */
package com.ibm.pl1.ast;

import com.ibm.gast.AstNode;

public class Pl1AstNode extends AstNode {

	public Pl1AstNode(Kind kind, String text) {
		super(kind, text);
	}
}
