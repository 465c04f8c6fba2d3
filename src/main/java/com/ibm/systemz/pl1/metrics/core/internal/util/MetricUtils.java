/*
 * Computes metrics for PL/I programs from two kinds of tree. The source-text methods parse through
 * ADLibraryWrapper and copy library metrics into LineInfo, CyclomaticComplexityInfo or
 * HalsteadInfo. Each method parses the source again, so asking for all three parses it three
 * times. A null source or failed parse returns the info object with its fields unset. The ASTNode
 * methods wrap an editor parse tree in AstNodeMetrics, whose visitor walks the tree once at
 * construction. That walk counts CICS, SQL and DL/I statements and CALL statements that look like
 * MQ calls.
 */
package com.ibm.systemz.pl1.metrics.core.internal.util;

import com.ibm.gast.metrics.HalsteadMetrics;
import com.ibm.gast.metrics.Metrics;
import com.ibm.gast.metrics.OptionalHalstead;
import com.ibm.pl1.ast.Pl1AstNode;
import com.ibm.pl1.parser.errors.Slf4jErrorLogger;
import com.ibm.pl1.pp.semantic.MessageLoggerBuffer;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CallStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CallStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CallStatement2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecCicsStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecCicsStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecDliStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecDliStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecSqlStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecSqlStatement1;
import com.ibm.systemz.pl1.metrics.core.data.util.CyclomaticComplexityInfo;
import com.ibm.systemz.pl1.metrics.core.data.util.HalsteadInfo;
import com.ibm.systemz.pl1.metrics.core.data.util.LineInfo;

import java.util.Map;

import lpg.runtime.IAst;
import lpg.runtime.IAstVisitor;

public final class MetricUtils {
	public static final char ASTERISK = '*';

	private MetricUtils() {
	}

	public static LineInfo getLineInfo(final String source, Map<String, Map<String, String>> syslibMap) {

		LineInfo info = new LineInfo();
		if (source != null) {
			MessageLoggerBuffer logger = new MessageLoggerBuffer(
					new Slf4jErrorLogger());

			Pl1AstNode ast = ADLibraryWrapper.getAst(source, logger, syslibMap);

			if (ast != null) {
				// Halstead counting is case-insensitive, so operands differing only in letter case
				// count as the same distinct operand.
				HalsteadMetrics halsteadMetrics = ((OptionalHalstead) Metrics.halstead().setCaseSensitive(false))
						.compute(ast);
				Integer complexity = Metrics.cyclomaticComplexity(ast);
				Integer lsloc = Metrics.logicalSourceLinesOfCode(ast);
				// The maintainability index combines three values computed on the same AST:
				// Halstead volume, cyclomatic complexity and logical source lines of code.
				double mi = Metrics.maintenanceIndex(halsteadMetrics.getVolume(), complexity, lsloc);
				info.setLinesWithCode(lsloc);
				info.setMaintainabilityIndex(mi);
			}
		}
		return info;
	}

	public static CyclomaticComplexityInfo getCyclomaticComplexityInfo(final String source,
			Map<String, Map<String, String>> syslibMap) {

		CyclomaticComplexityInfo ccInfo = new CyclomaticComplexityInfo();
		if (source != null) {
			MessageLoggerBuffer logger = new MessageLoggerBuffer(
					new Slf4jErrorLogger());

			Pl1AstNode ast = ADLibraryWrapper.getAst(source, logger, syslibMap);

			if (ast != null) {
				Integer complexity = Metrics.cyclomaticComplexity(ast);
				// Only the base complexity is filled; other fields of CyclomaticComplexityInfo
				// stay at their defaults.
				ccInfo.setBaseComplexity(complexity);
			}
		}
		return ccInfo;
	}

	public static HalsteadInfo getHalsteadInfo(final String source, Map<String, Map<String, String>> syslibMap) {

		HalsteadInfo halsteadInfo = new HalsteadInfo();
		if (source != null) {
			MessageLoggerBuffer logger = new MessageLoggerBuffer(
					new Slf4jErrorLogger());

			Pl1AstNode ast = ADLibraryWrapper.getAst(source, logger, syslibMap);

			if (ast != null) {
				HalsteadMetrics halsteadMetrics = ((OptionalHalstead) Metrics.halstead().setCaseSensitive(false))
						.compute(ast);

				halsteadInfo.setOperatorCount(halsteadMetrics.getOperators());
				halsteadInfo.setOperandCount(halsteadMetrics.getOperands());
				halsteadInfo.setUniqueOperatorCount(halsteadMetrics.getDistinctOperators());
				halsteadInfo.setUniqueOperandCount(halsteadMetrics.getDistinctOperands());

				halsteadInfo.setImplementationEffort(halsteadMetrics.getEffort());
				// getDificulty is the library's spelling of the accessor.
				halsteadInfo.setDifficulty(halsteadMetrics.getDificulty());
				halsteadInfo.setNumberOfDeliveredBugs(halsteadMetrics.getDeliveredBugs());

				halsteadInfo.setProgramVocabulary(halsteadMetrics.getVocabulary());
				halsteadInfo.setProgramVolume(halsteadMetrics.getVolume());
				halsteadInfo.setImplementationTime(halsteadMetrics.getTimeToImplement());
				halsteadInfo.setProgramLength(halsteadMetrics.getLength());
				halsteadInfo.setProgramLevel(halsteadMetrics.getProgramLevel());
			}
		}
		return halsteadInfo;
	}

	/**
	 * Accepts only ASTNode; the IAst overload below also returns null for IAst nodes of any other
	 * type.
	 */
	public static IProgramMetrics getProgramMetrics(ASTNode node) {
		if (node == null) {
			return null;
		} else {
			return new AstNodeMetrics(node);
		}

	}

	/**
	 * Gets the program metrics of the given node.
	 * 
	 * @param node
	 *            the node
	 * @return the program metrics, or null if the node is not an ASTNode
	 */
	public static IProgramMetrics getProgamMetrics(IAst node) {
		if (node == null || !(node instanceof ASTNode))
			return null;
		return new AstNodeMetrics((ASTNode) node);
	}

	/**
	 * Copies the visitor's counts into final fields at construction, so the values never change
	 * after the tree is walked.
	 */
	private static class AstNodeMetrics implements IProgramMetrics {

		private final int cicsCount;
		private final int sqlCount;
		private final int dliCount;
		private final int mqCount;

		public AstNodeMetrics(ASTNode node) {
			AstNodeMetricsVisitor visitor = new AstNodeMetricsVisitor(node);
			this.cicsCount = visitor.getCicsCount();
			this.sqlCount = visitor.getSqlCount();
			this.dliCount = visitor.getDliCount();
			this.mqCount = visitor.getMqCount();
			// Resets the visitor after its counts have been copied; the snapshot fields are
			// unaffected.
			visitor.clean();
		}

		public int getCicsCount() {
			return cicsCount;
		}

		public int getSqlCount() {
			return sqlCount;
		}

		public int getDliCount() {
			return dliCount;
		}

		public int getMqCount() {
			return mqCount;
		}
	}

	/**
	 * Counting happens inside the constructor, so counts are final once construction returns. Each
	 * visit returns true, so children are still walked and nested statements are counted as well.
	 */
	private static class AstNodeMetricsVisitor extends AbstractVisitor implements IAstVisitor {

		private int cicsCount;
		private int sqlCount;
		private int dliCount;
		private int mqCount;
		public int getCicsCount() {
			return cicsCount;
		}

		public int getSqlCount() {
			return sqlCount;
		}

		public int getDliCount() {
			return dliCount;
		}

		public int getMqCount() {
			return mqCount;
		}

		public void clean() {
			cicsCount = 0;
			sqlCount = 0;
			dliCount = 0;
			mqCount = 0;
		}

		public AstNodeMetricsVisitor(ASTNode node) {
			node.accept(this);
		}

		@Override
		public void unimplementedVisitor(String s) {

		}

		/**
		 * DL/I, CICS and SQL each have two statement node types, and both forms add to the same
		 * counter.
		 */
		@Override
		public boolean visit(ExecDliStatement0 n) {
			dliCount++;
			return true;
		}

		@Override
		public boolean visit(ExecDliStatement1 n) {
			dliCount++;
			return true;
		}

		@Override
		public boolean visit(ExecCicsStatement0 n) {
			cicsCount++;
			return true;
		}

		@Override
		public boolean visit(ExecCicsStatement1 n) {
			cicsCount++;
			return true;
		}

		@Override
		public boolean visit(ExecSqlStatement0 n) {
			sqlCount++;
			return true;
		}

		@Override
		public boolean visit(ExecSqlStatement1 n) {
			sqlCount++;
			return true;
		}

		@Override
		public boolean visit(CallStatement0 n) {
			// A CALL counts as MQ when its upper-cased toString text contains "MQ" anywhere. For
			// example, "call mqput(...)" becomes "CALL MQPUT(...)" and counts. Any other name
			// containing those two letters together counts too.
			if (n.toString().toUpperCase().contains("MQ")) {
				mqCount++;
			}
			return true;
		}

		@Override
		public boolean visit(CallStatement1 n) {
			if (n.toString().toUpperCase().contains("MQ")) {
				mqCount++;
			}
			return true;
		}

		@Override
		public boolean visit(CallStatement2 n) {
			if (n.toString().toUpperCase().contains("MQ")) {
				mqCount++;
			}
			return true;
		}

	}

	/**
	 * Read-only counts of CICS, SQL, DL/I and MQ-style statements found in one tree. Every count
	 * is zero or more.
	 */
	public interface IProgramMetrics {
		 int getCicsCount();
		 int getSqlCount();
		 int getDliCount();

		 int getMqCount();
	}
}
