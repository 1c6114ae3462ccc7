package objc;

import static com.apple.yellow.eoaccess.EOSQLExpression.*;

import com.apple.yellow.eoaccess.*;
import com.apple.yellow.eocontrol.*;
import com.apple.yellow.foundation.*;
import com.apple.yellow.oracleeoadaptor.*;
import com.apple.yellow.oracleeoadaptor.OracleColumn;
import com.apple.yellow.oracleeoadaptor.OracleContext;
import com.apple.yellow.oracleeoadaptor.OracleSQLExpression;
import java.sql.*;
import java.util.Collections;
import java.util.function.Consumer;

/** Stand-in for OracleChannel's Objective-C side, on the H2 session of its context. */
public class OracleChannel {
	static String tableNamesSQL = "SELECT TABLE_NAME FROM USER_TABLES";
	final com.apple.yellow.oracleeoadaptor.OracleChannel channel;
	OracleContext context;
	boolean open;
	ResultSet results;
	NSArray attributes;
	int fetchBufferLength = 100;
	SQLException error;
	NSDictionary returnValues;

	interface Call<T> {
		T on(Connection connection) throws SQLException;
	}

	public OracleChannel(com.apple.yellow.oracleeoadaptor.OracleChannel channel) { this.channel = channel; }

	public void initWithAdaptorContext(EOAdaptorContext context) { this.context = (OracleContext) context; }

	public void initWithOracleContext(OracleContext context) { this.context = context; }

	<T> T server(Call<T> call) {
		try {
			return call.on(NSRuntime.<objc.OracleContext>objc(context).connection);
		} catch (SQLException e) {
			error = e;
			channel.raiseOracleError();
			return null;
		}
	}

	public void raiseOracleError() { throw new IllegalStateException(error.getMessage(), error); }

	OracleColumn column(Object attribute) {
		var a = (EOAttribute) attribute;
		return switch (OracleSQLExpression.serverTypeIdForName(a.externalType())) {
			case 2 -> new OracleNumberColumn(a, channel);
			case 8 -> new OracleLongColumn(a, channel);
			case 12 -> new OracleDateColumn(a, channel);
			case 23, 24 -> new OracleByteColumn(a, channel);
			case 102 -> new OracleRefCursorColumn(a, channel);
			case 112, 113 -> new OracleDataColumn(a, channel);
			default -> new OracleConcreteColumn(a, channel);
		};
	}

	void bind(PreparedStatement statement, int index, Object attribute, Object value) throws SQLException {
		var column = column(attribute);
		column.takeInputValue(value);
		statement.setObject(index, NSRuntime.<objc.OracleColumn>objc(column).value);
	}

	PreparedStatement prepare(Connection connection, EOSQLExpression expression) throws SQLException {
		var statement = connection.prepareStatement(expression.statement());
		int i = 0;
		for (var bind : expression.bindVariableDictionaries())
			bind(statement, ++i, ((NSDictionary) bind).get(BindVariableAttributeKey), ((NSDictionary) bind).get(BindVariableValueKey));
		return statement;
	}

	int update(EOEntity entity, Consumer<OracleSQLExpression> prepare) {
		var expression = new OracleSQLExpression(entity);
		prepare.accept(expression);
		return server(c -> {
			try (var statement = prepare(c, expression)) {
				return statement.executeUpdate();
			}
		});
	}

	public void insertRow(NSDictionary row, EOEntity entity) { update(entity, e -> e.prepareInsertExpressionWithRow(row)); }

	public int deleteRowsDescribedByQualifier(EOQualifier qualifier, EOEntity entity) { return update(entity, e -> e.prepareDeleteExpressionForQualifier(qualifier)); }

	public int updateValuesInRowsDescribedByQualifier(NSDictionary row, EOQualifier qualifier, EOEntity entity) {
		return update(entity, e -> e.prepareUpdateExpressionWithRow(row, qualifier));
	}

	void beginFetch(ResultSet results) {
		this.results = results;
		context.oracleChannelWillBeginFetching(channel);
	}

	public void selectAttributes(NSArray attributes, EOFetchSpecification fetchSpecification, boolean lock, EOEntity entity) {
		var expression = new OracleSQLExpression(entity);
		expression.prepareSelectExpressionWithAttributes(attributes, lock, fetchSpecification);
		channel.setAttributesToFetch(attributes);
		beginFetch(server(c -> {
			var statement = prepare(c, expression);
			statement.setFetchSize(channel.fetchBufferLength());
			return statement.executeQuery();
		}));
	}

	public void evaluateExpression(EOSQLExpression expression) {
		var results = server(c -> {
			var statement = prepare(c, expression);
			return statement.execute() ? statement.getResultSet() : null;
		});
		if (results != null) {
			beginFetch(results);
			channel.setAttributesToFetch(channel.describeResults());
		}
	}

	public NSMutableDictionary fetchRow() {
		return results == null ? null : server(c -> {
			if (!results.next()) {
				channel.cancelFetch();
				return null;
			}
			var row = new NSMutableDictionary();
			for (var o : attributes) {
				var a = (EOAttribute) o;
				row.put(a.name(), results.getObject(a.columnName(), objc.OracleAdaptor.internalTypes.getOrDefault(a.externalType(), Object.class)));
			}
			return row;
		});
	}

	public void cancelFetch() {
		if (results != null && server(c -> {
			results.getStatement().close();
			return true;
		})) {
			results = null;
			context.oracleChannelDidEndFetching(channel);
		}
	}

	public boolean isFetchInProgress() { return results != null; }

	public NSArray attributesToFetch() { return attributes; }

	public void setAttributesToFetch(NSArray attributes) { this.attributes = attributes; }

	public int fetchBufferLength() { return attributes != null && attributes.stream().anyMatch(a -> !column(a).canUseArrayFetching()) ? 1 : fetchBufferLength; }

	public void setFetchBufferLength(int length) { fetchBufferLength = length; }

	public NSArray describeResults() {
		return server(c -> {
			var m = results.getMetaData();
			var described = new NSArray();
			for (int i = 1; i <= m.getColumnCount(); i++)
				described.add(OracleColumn.attributeWithName(m.getColumnLabel(i), m.getTableName(i), null, switch (m.getColumnType(i)) {
					case Types.NUMERIC, Types.INTEGER, Types.BIGINT -> 2;
					case Types.TIMESTAMP -> 12;
					case Types.VARBINARY -> 23;
					case Types.CHAR -> 96;
					case Types.CLOB -> 112;
					case Types.BLOB -> 113;
					default -> 1;
				}, m.getColumnDisplaySize(i), m.getPrecision(i), m.isNullable(i) != ResultSetMetaData.columnNoNulls));
			return described;
		});
	}

	public void executeStoredProcedure(EOStoredProcedure procedure, NSDictionary values) {
		var arguments = procedure.arguments();
		returnValues = server(c -> {
			// The procedure's arguments are all bound as inputs, after the return slot. Only the
			// function result comes back, under "returnValue". EOF returns output arguments by
			// name as well, but this stub never registers or reads them.
			var call = c.prepareCall("{? = call " + procedure.externalName() + "(" + String.join(", ", Collections.nCopies(arguments.size(), "?")) + ")}");
			call.registerOutParameter(1, Types.OTHER);
			for (int i = 0; i < arguments.size(); i++)
				bind(call, i + 2, arguments.get(i), values.get(((EOAttribute) arguments.get(i)).name()));
			call.execute();
			var returned = new NSDictionary();
			returned.put("returnValue", call.getObject(1));
			return returned;
		});
	}

	public NSDictionary returnValuesForLastStoredProcedureInvocation() { return returnValues; }

	public NSArray describeTableNames() {
		return server(c -> {
			var tables = c.createStatement().executeQuery(com.apple.yellow.oracleeoadaptor.OracleChannel.oracleTableNamesSQL());
			var names = new NSArray();
			while (tables.next())
				names.add(tables.getString(1));
			return names;
		});
	}

	public void openChannel() {
		context.oracleChannelWillOpen(channel);
		open = true;
	}

	public boolean isOpen() { return open; }

	public void closeChannel() {
		open = false;
		context.oracleChannelDidClose(channel);
	}

	public static String oracleTableNamesSQL() { return tableNamesSQL; }

	public static void setOracleTableNamesSQL(String sql) { tableNamesSQL = sql; }
}
