/* Stand-in for IBM's generic AST metrics (not to be had): counts the operators and operands of an AST. */
package com.ibm.gast.metrics;

import com.ibm.gast.AstNode;
import com.ibm.gast.AstNode.Kind;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OptionalHalstead {
	private boolean caseSensitive = true;

	/** When false, texts that differ only in case are one operator or operand. */
	public OptionalHalstead setCaseSensitive(boolean value) {
		this.caseSensitive = value;
		return this;
	}

	public HalsteadMetrics compute(AstNode node) {
		List<String> operators = new ArrayList<String>();
		List<String> operands = new ArrayList<String>();
		add(node, operators, operands);
		return new HalsteadMetrics(operators.size(), operands.size(), new HashSet<String>(operators).size(),
				new HashSet<String>(operands).size());
	}

	private void add(AstNode node, List<String> operators, List<String> operands) {
		String text = caseSensitive ? node.getText() : node.getText().toUpperCase();
		if (node.getKind() == Kind.Operator || node.getKind() == Kind.Decision) {
			operators.add(text);
		} else if (node.getKind() == Kind.Operand) {
			operands.add(text);
		}
		for (AstNode child : node.getChildren()) {
			add(child, operators, operands);
		}
	}
}
