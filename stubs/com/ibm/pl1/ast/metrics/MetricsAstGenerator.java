/*
 * Stand-in for IBM's PL/I library (not to be had): builds the metrics AST, program -> statements -> tokens.
 * Keywords and symbols are operators, names, numbers and strings operands; IF, WHEN, WHILE, UNTIL and an
 * iterative DO are decision points.
 */
package com.ibm.pl1.ast.metrics;

import com.ibm.gast.AstNode.Kind;
import com.ibm.pl1.ast.Pl1AstNode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MetricsAstGenerator {
	private static final Set<String> DECISIONS = new HashSet<String>(Arrays.asList("IF", "WHEN", "WHILE", "UNTIL"));
	private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList((
			"PROC PROCEDURE BEGIN END DCL DECLARE DO TO BY REPEAT THEN ELSE SELECT OTHERWISE OTHER CALL RETURN RETURNS "
			+ "GO GOTO LEAVE ITERATE STOP EXIT ON SIGNAL REVERT ALLOCATE ALLOC FREE OPEN CLOSE READ WRITE REWRITE "
			+ "DELETE LOCATE GET PUT FILE INTO FROM SET KEY KEYTO LIST EDIT DATA SKIP PAGE LINE STRING OPTIONS MAIN "
			+ "FIXED FLOAT BINARY BIN DECIMAL DEC CHARACTER CHAR BIT VARYING VAR PICTURE PIC INITIAL INIT STATIC "
			+ "AUTOMATIC AUTO BASED CONTROLLED CTL DEFINED DEF EXTERNAL EXT INTERNAL INT POINTER PTR ENTRY LABEL "
			+ "BUILTIN LIKE DIM ALIGNED UNALIGNED EXEC").split(" ")));

	/** The AST of a list of statements, each a list of tokens; null when there is no statement. */
	public Pl1AstNode toAst(List<List<String>> statements) {
		if (statements.isEmpty()) {
			return null;
		}
		Pl1AstNode program = new Pl1AstNode(Kind.Program, "");
		for (List<String> tokens : statements) {
			Pl1AstNode statement = new Pl1AstNode(Kind.Statement, String.join(" ", tokens));
			for (int i = 0; i < tokens.size(); i++) {
				statement.getChildren().add(new Pl1AstNode(kind(tokens, i), tokens.get(i)));
			}
			program.getChildren().add(statement);
		}
		return program;
	}

	private static Kind kind(List<String> tokens, int i) {
		String word = tokens.get(i).toUpperCase();
		char first = word.charAt(0);
		boolean name = Character.isLetter(first) || "_@#$".indexOf(first) >= 0;
		// DO i = ... repeats
		boolean iterative = word.equals("DO") && i + 2 < tokens.size() && tokens.get(i + 2).equals("=");
		if (DECISIONS.contains(word) || iterative) {
			return Kind.Decision;
		}
		if (name && !KEYWORDS.contains(word) || Character.isDigit(first) || first == '.' && word.length() > 1
				|| first == '\'' || first == '"') {
			return Kind.Operand;
		}
		return Kind.Operator;
	}
}
