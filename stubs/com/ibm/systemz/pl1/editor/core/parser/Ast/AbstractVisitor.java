/* Stand-in for IBM's PL/I editor AST (not to be had): a visitor with a visit for each node type it dispatches to. */
package com.ibm.systemz.pl1.editor.core.parser.Ast;

import lpg.runtime.IAstVisitor;

public abstract class AbstractVisitor implements IAstVisitor {

	public abstract void unimplementedVisitor(String s);

	public abstract boolean visit(CallStatement0 n);

	public abstract boolean visit(CallStatement1 n);

	public abstract boolean visit(CallStatement2 n);

	public abstract boolean visit(ExecCicsStatement0 n);

	public abstract boolean visit(ExecCicsStatement1 n);

	public abstract boolean visit(ExecDliStatement0 n);

	public abstract boolean visit(ExecDliStatement1 n);

	public abstract boolean visit(ExecSqlStatement0 n);

	public abstract boolean visit(ExecSqlStatement1 n);
}
