/* Stand-in for a node of IBM's PL/I editor AST (not to be had): a statement of that kind, with its source text. */
package com.ibm.systemz.pl1.editor.core.parser.Ast;

public class CallStatement1 extends ASTNode {

	public CallStatement1(String text, ASTNode... children) {
		super(text, children);
	}

	@Override
	boolean enter(AbstractVisitor visitor) {
		return visitor.visit(this);
	}
}
