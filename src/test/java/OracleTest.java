/*
 * Runs OracleExample once per test instance with logon u and p and a new server id, then checks
 * the printed output. It also tests connection checks, column input and SQL assembly directly.
 */
import static org.junit.Assert.*;

import com.apple.yellow.eoaccess.*;
import com.apple.yellow.eocontrol.*;
import com.apple.yellow.foundation.*;
import com.apple.yellow.oracleeoadaptor.*;
import java.math.BigDecimal;
import org.junit.Test;

public class OracleTest {
	static int databases;
	/**
	 * The static counter gives each instance its own server id, example0, example1 and so on, so
	 * no run reuses another run's id.
	 */
	final String example = KeyboardTest.output(() -> OracleExample.main(new String[] {"u", "p", "example" + databases++}));
	final EOAttribute id = new EOAttribute("id", "ID", "NUMBER", null, 0, 0, false);

	@Test
	public void adaptorConnectsWithItsDictionary() {
		// A new adaptor has no dictionary set, so validation is expected to throw.
		assertTrue(example.startsWith("[serverId, hostMachine, userName, password, connectionString, NLS_LANG] u/p@example"));
		assertThrows(IllegalStateException.class, new OracleAdaptor("Oracle")::assertConnectionDictionaryIsValid);
	}

	@Test
	public void contextConnectsButNotWithAWrongPassword() {
		assertTrue(example.contains(" connected true\n"));
		// The first instance already used example0 with password p, so logging on there with wrong
		// is expected to throw.
		assertThrows(IllegalStateException.class, () -> OracleExample.main(new String[] {"u", "wrong", "example0"}));
	}

	@Test
	public void channelUpdatesAndDeletesRows() {
		assertTrue(example.contains("\nupdated 1 deleted 1\n"));
	}

	@Test
	public void channelFetchesSelectedRows() {
		// Ada (id 3) became Al and Cy was deleted, so these two rows remain.
		assertTrue(example.contains("\n{name=Al, id=3}\n{name=Bob, id=3}\n"));
	}

	@Test
	public void channelCallsProceduresAndListsTables() {
		assertTrue(example.endsWith("\n{returnValue=2.0} [EMP]\n"));
	}

	@Test
	public void numberColumnsTakeTextWithTheDecimalSeparator() {
		var column = new OracleNumberColumn(id, null);
		OracleColumn.setDecimalSeparator(",");
		// The separator is static, so it is set back to a dot before the check that 2,5 became
		// 2.5.
		column.takeInputValue("2,5");
		OracleColumn.setDecimalSeparator(".");
		assertEquals(new BigDecimal("2.5"), NSRuntime.<objc.OracleColumn>objc(column).value);
	}

	@Test
	public void sqlExpressionWritesOracleSql() {
		var expression = new OracleSQLExpression(new EOEntity("T", new NSArray(id)));
		OracleSQLExpression.setUseNoWaitLocks(true);
		expression.prepareSelectExpressionWithAttributes(new NSArray(id), true, new EOFetchSpecification(EOQualifier.qualifierToMatchAllValues(OracleExample.dictionary("id", 1))));
		OracleSQLExpression.setUseNoWaitLocks(false);
		assertEquals("SELECT ID FROM T WHERE ID = ? FOR UPDATE NOWAIT A = B(+)", expression.statement() + " " + expression.assembleJoinClause("A", "B", objc.OracleSQLExpression.LeftOuterJoin));
	}
}
