/*
 * Stand-in for a node of IBM's PL/I editor AST (not to be had): the editor's parser builds the tree and hands it in;
 * the stand-in holds the node's source text and its children.
 */
package com.ibm.systemz.pl1.editor.core.parser.Ast;

import java.util.Arrays;
import java.util.List;

import lpg.runtime.IAst;
import lpg.runtime.IAstVisitor;

public class ASTNode implements IAst {
	private final String text;
	private final List<ASTNode> children;

	public ASTNode(String text, ASTNode... children) {
		this.text = text;
		this.children = Arrays.asList(children);
	}

	/** Visits this node, then its children when the visit returns true. */
	public void accept(IAstVisitor visitor) {
		if (enter((AbstractVisitor) visitor)) {
			for (ASTNode child : children) {
				child.accept(visitor);
			}
		}
	}

	/** The visit of this node's own type; a node with none is only passed through. */
	boolean enter(AbstractVisitor visitor) {
		return true;
	}

	@Override
	public String toString() {
		return text;
	}
}
