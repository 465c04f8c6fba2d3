/* Stand-in for IBM's generic AST (not to be had): a node with its kind, its text and its children. */
package com.ibm.gast;

import java.util.ArrayList;
import java.util.List;

public class AstNode {

	/** What a node is to the metrics; a decision point is an operator too. */
	public enum Kind {
		Program, Statement, Operator, Decision, Operand
	}

	private final Kind kind;
	private final String text;
	private final List<AstNode> children = new ArrayList<AstNode>();

	public AstNode(Kind kind, String text) {
		this.kind = kind;
		this.text = text;
	}

	public Kind getKind() {
		return kind;
	}

	public String getText() {
		return text;
	}

	public List<AstNode> getChildren() {
		return children;
	}
}
