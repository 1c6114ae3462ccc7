package objc;

import com.apple.yellow.eoaccess.EOAdaptor;
import com.apple.yellow.oracleeoadaptor.OracleAdaptor;
import com.apple.yellow.oracleeoadaptor.OracleChannel;
import java.sql.*;

/** Stand-in for OracleContext's Objective-C side: a session on H2 in Oracle mode, standing in for the server. */
public class OracleContext {
	final com.apple.yellow.oracleeoadaptor.OracleContext context;
	OracleAdaptor adaptor;
	Connection connection;
	int fetches;

	public OracleContext(com.apple.yellow.oracleeoadaptor.OracleContext context) { this.context = context; }

	public void initWithAdaptor(EOAdaptor adaptor) { this.adaptor = (OracleAdaptor) adaptor; }

	public void initWithOracleAdaptor(OracleAdaptor adaptor) { this.adaptor = adaptor; }

	public void connect() throws SQLException {
		adaptor.oracleContextWillConnect(context);
		try {
			var logon = adaptor.oracleConnectionString().split("[/@]", 3);
			// Unlike an Oracle logon, this one never reaches a server: "user/pw@db" splits into
			// user, password and the name of an in-memory H2 database. A logon with no '@' part,
			// which Oracle itself accepts, fails here because logon[2] does not exist.
			// DB_CLOSE_DELAY=-1 keeps that database and its tables after disconnect, for as long
			// as the JVM runs.
			connection = DriverManager.getConnection("jdbc:h2:mem:" + logon[2] + ";MODE=Oracle;DB_CLOSE_DELAY=-1", logon[0], logon[1]);
			// An Oracle server supplies USER_TABLES as a data dictionary view, but H2 has none.
			// This view lists the base tables of the current schema in its place, and
			// describeTableNames queries it through the default tableNamesSQL.
			connection.createStatement().execute("CREATE VIEW IF NOT EXISTS USER_TABLES AS SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES"
					+ " WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND TABLE_TYPE = 'BASE TABLE'");
		} finally {
			adaptor.resetEnvironmentAfterConnect();
		}
	}

	public void disconnect() throws SQLException {
		connection.close();
		connection = null;
		adaptor.oracleContextDidDisconnect(context);
	}

	public boolean isConnected() { return connection != null; }

	public Object createAdaptorChannel() throws Exception {
		return adaptor.adaptorChannelClass().getConstructor(com.apple.yellow.oracleeoadaptor.OracleContext.class).newInstance(context);
	}

	public void beginTransaction() throws SQLException {
		if (!connection.getAutoCommit() && !context.canNestTransactions())
			throw new IllegalStateException("A transaction is open already, and OracleContext cannot nest transactions");
		connection.setAutoCommit(false);
	}

	public void commitTransaction() throws SQLException { endTransaction(true); }

	public void rollbackTransaction() throws SQLException { endTransaction(false); }

	void endTransaction(boolean commit) throws SQLException {
		if (connection.getAutoCommit())
			throw new IllegalStateException("No transaction is open");
		if (commit)
			connection.commit();
		else
			connection.rollback();
		connection.setAutoCommit(true);
	}

	public boolean canNestTransactions() { return false; }

	public boolean oracleChannelWillBeginFetching(OracleChannel channel) {
		fetches++;
		return true;
	}

	public void oracleChannelDidEndFetching(OracleChannel channel) { fetches--; }

	public void oracleChannelWillOpen(OracleChannel channel) {
		if (!context.isConnected())
			context.connect();
	}

	public void oracleChannelDidClose(OracleChannel channel) {}

	public int fetchesInProgress() { return fetches; }
}
