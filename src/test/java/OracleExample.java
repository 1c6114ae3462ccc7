/*
 * Drives one session from start to finish: it sets a connection dictionary from the arguments or a
 * default logon, connects a context, opens a channel, creates a table and an alias, and inserts
 * three rows in a transaction. It then updates one row, deletes one row, fetches the rest and
 * calls a stored procedure, printing results along the way before it disconnects.
 */
import static com.apple.yellow.oracleeoadaptor.OracleAdaptor.*;

import com.apple.yellow.eoaccess.*;
import com.apple.yellow.eocontrol.EOQualifier;
import com.apple.yellow.foundation.*;
import com.apple.yellow.oracleeoadaptor.*;

/** Usage: OracleExample [userName password serverId]; does the host's part on the server stand-in. */
public class OracleExample {
	/**
	 * Reads the arguments as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
	 * on the last key, and a repeated key keeps its later value.
	 */
	static NSDictionary dictionary(Object... keysAndValues) {
		var dictionary = new NSDictionary();
		for (int i = 0; i < keysAndValues.length; i += 2)
			dictionary.put(keysAndValues[i], keysAndValues[i + 1]);
		return dictionary;
	}

	static void evaluate(OracleChannel channel, String sql) {
		var expression = new OracleSQLExpression();
		expression.setStatement(sql);
		channel.evaluateExpression(expression);
	}

	public static void main(String[] args) {
		var adaptor = new OracleAdaptor("Oracle");
		var logon = args.length < 3 ? new String[] {"scott", "tiger", "orcl"} : args;
		adaptor.setConnectionDictionary(dictionary(UserNameKey, logon[0], PasswordKey, logon[1], ServerIdKey, logon[2]));
		// If either factory returns another class, the cast throws ClassCastException.
		var context = (OracleContext) adaptor.createAdaptorContext();
		context.connect();
		System.out.println(adaptor.connectionKeys() + " " + adaptor.oracleConnectionString() + " connected " + context.isConnected());
		var channel = (OracleChannel) context.createAdaptorChannel();
		channel.openChannel();
		evaluate(channel, "CREATE TABLE EMP (ID NUMBER(6), NAME VARCHAR2(40))");
		evaluate(channel, "CREATE ALIAS ROOT FOR 'java.lang.Math.sqrt'");
		var id = new EOAttribute("id", "ID", "NUMBER", null, 0, 6, false);
		var emp = new EOEntity("EMP", new NSArray(id, new EOAttribute("name", "NAME", "VARCHAR2", null, 40, 0, true)));
		context.beginTransaction();
		// Each id is the name's length, so Ada and Bob both get 3 and Cy gets 2.
		for (var name : new String[] {"Ada", "Bob", "Cy"})
			channel.insertRow(dictionary("id", name.length(), "name", name), emp);
		context.commitTransaction();
		System.out.println("updated " + channel.updateValuesInRowsDescribedByQualifier(dictionary("name", "Al"), EOQualifier.qualifierToMatchAllValues(dictionary("name", "Ada")), emp)
				+ " deleted " + channel.deleteRowsDescribedByQualifier(EOQualifier.qualifierToMatchAllValues(dictionary("name", "Cy")), emp));
		channel.selectAttributes(emp.attributes(), null, false, emp);
		// fetchRow gives null when no selected rows remain, which ends the loop.
		for (NSDictionary row; (row = channel.fetchRow()) != null;)
			System.out.println(row);
		channel.executeStoredProcedure(new EOStoredProcedure("ROOT", new NSArray(id)), dictionary("id", 4));
		System.out.println(channel.returnValuesForLastStoredProcedureInvocation() + " " + channel.describeTableNames());
		context.disconnect();
	}
}
