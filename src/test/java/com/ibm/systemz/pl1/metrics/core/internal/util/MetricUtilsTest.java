/*
 * Checks that MetricUtils counts the EXEC SQL, EXEC CICS, EXEC DLI and MQ call statements of a
 * hand-built statement tree. It also checks that both lookup methods give the same counts and
 * return null for a null node.
 */
package com.ibm.systemz.pl1.metrics.core.internal.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CallStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CallStatement2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecCicsStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecDliStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecSqlStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecSqlStatement1;
import com.ibm.systemz.pl1.metrics.core.internal.util.MetricUtils.IProgramMetrics;

import org.junit.jupiter.api.Test;

public class MetricUtilsTest {

	@Test
	public void countsCicsSqlDliAndMqStatements() {
		// as the editor's parser hands it in: a program whose DO group holds some statements one level down
		ASTNode program = new ASTNode("P: PROC; ... END P;",
				new ExecSqlStatement0("EXEC SQL SELECT A INTO :A FROM T;"),
				new ASTNode("X = 1;"),
				new CallStatement0("CALL OTHER(X);"),
				new ASTNode("DO; ... END;",
						new ExecSqlStatement1("EXEC SQL COMMIT;"),
						new ExecCicsStatement1("EXEC CICS RETURN;"),
						new ExecDliStatement0("EXEC DLI GU USING PCB(1);"),
						new CallStatement2("CALL MQPUT(HCONN, HOBJ, MD, PMO, LEN, BUF, CC, RC);")));
		// Both getProgramMetrics and getProgamMetrics are checked on the same tree. The SQL count
		// of 2 takes one statement at the top and one inside the DO group, so counting goes down
		// into children. The plain CALL OTHER is not counted as MQ, and CALL MQPUT is the only MQ
		// call.
		for (IProgramMetrics metrics : new IProgramMetrics[] { MetricUtils.getProgramMetrics(program),
				MetricUtils.getProgamMetrics(program) }) {
			assertEquals(2, metrics.getSqlCount());
			assertEquals(1, metrics.getCicsCount());
			assertEquals(1, metrics.getDliCount());
			assertEquals(1, metrics.getMqCount());
		}
		// A null node gives null rather than an object with zero counts.
		assertNull(MetricUtils.getProgramMetrics(null));
		assertNull(MetricUtils.getProgamMetrics(null));
	}
}
