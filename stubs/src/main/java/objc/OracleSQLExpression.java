package objc;

import static com.apple.yellow.eoaccess.EOSQLExpression.*;
import static java.util.stream.Collectors.joining;

import com.apple.yellow.eoaccess.*;
import com.apple.yellow.eocontrol.*;
import com.apple.yellow.foundation.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Stream;

/** Stand-in for OracleSQLExpression's Objective-C side, EOSQLExpression's statements included. */
public class OracleSQLExpression {
	public static final int InnerJoin = 0, FullOuterJoin = 1, LeftOuterJoin = 2, RightOuterJoin = 3;
	static final Set<String> longTypes = Set.of("LONG", "LONG RAW", "CLOB", "BLOB");
	static boolean noWaitLocks;
	final com.apple.yellow.oracleeoadaptor.OracleSQLExpression expression;
	EOEntity entity;
	String statement;
	final NSArray binds = new NSArray();

	public OracleSQLExpression(com.apple.yellow.oracleeoadaptor.OracleSQLExpression expression) { this.expression = expression; }

	public void initWithEntity(EOEntity entity) { this.entity = entity; }

	public String statement() { return statement; }

	public void setStatement(String statement) { this.statement = statement; }

	public NSArray bindVariableDictionaries() { return binds; }

	String column(Object key) { return entity.attributeNamed((String) key).columnName(); }

	String bind(Object key, Object value) {
		var bind = expression.bindVariableDictionaryForAttribute(entity.attributeNamed((String) key), value);
		binds.add(bind);
		return (String) bind.get(BindVariablePlaceHolderKey);
	}

	String list(NSDictionary values, String separator) {
		return values.entrySet().stream().map(e -> column(e.getKey()) + " = " + bind(e.getKey(), e.getValue())).collect(joining(separator));
	}

	String where(EOQualifier qualifier) { return qualifier == null ? "" : " WHERE " + list(qualifier.values(), " AND "); }

	public void prepareSelectExpressionWithAttributes(NSArray attributes, boolean lock, EOFetchSpecification fetchSpecification) {
		var qualifier = fetchSpecification == null ? null : fetchSpecification.qualifier();
		// Only the fetch specification's qualifier reaches the statement, and the order-by
		// argument is always null. Its sort orderings are ignored, so no ORDER BY is ever built
		// here, unlike EOF, which turns them into one.
		statement = expression.assembleSelectStatementWithAttributes(attributes, lock, qualifier, null, "SELECT",
				attributes.stream().map(a -> ((EOAttribute) a).columnName()).collect(joining(", ")), entity.externalName(),
				qualifier == null ? null : list(qualifier.values(), " AND "), null, null, lock ? expression.lockClause() : null);
	}

	public void prepareInsertExpressionWithRow(NSDictionary row) {
		statement = "INSERT INTO " + entity.externalName() + row.keySet().stream().map(this::column).collect(joining(", ", " (", ")"))
				+ row.entrySet().stream().map(e -> bind(e.getKey(), e.getValue())).collect(joining(", ", " VALUES (", ")"));
	}

	public void prepareUpdateExpressionWithRow(NSDictionary row, EOQualifier qualifier) {
		statement = "UPDATE " + entity.externalName() + " SET " + list(row, ", ") + where(qualifier);
	}

	public void prepareDeleteExpressionForQualifier(EOQualifier qualifier) { statement = "DELETE FROM " + entity.externalName() + where(qualifier); }

	public String lockClause() { return noWaitLocks ? "FOR UPDATE NOWAIT" : "FOR UPDATE"; }

	static boolean given(String clause) { return clause != null && !clause.isBlank(); }

	public String assembleSelectStatementWithAttributes(NSArray attributes, boolean lock, EOQualifier qualifier, NSArray fetchOrder, String selectString,
			String columnList, String tableList, String whereClause, String joinClause, String orderByClause, String lockClause) {
		var where = Stream.of(whereClause, joinClause).filter(OracleSQLExpression::given).collect(joining(" AND "));
		return Stream.of(selectString, columnList, "FROM " + tableList, given(where) ? "WHERE " + where : null,
				given(orderByClause) ? "ORDER BY " + orderByClause : null, lockClause).filter(OracleSQLExpression::given).map(String::trim).collect(joining(" "));
	}

	public String assembleJoinClause(String leftName, String rightName, int semantic) {
		return switch (semantic) {
			case LeftOuterJoin -> leftName + " = " + rightName + "(+)";
			case RightOuterJoin -> leftName + "(+) = " + rightName;
			case FullOuterJoin -> throw new IllegalArgumentException("Oracle's (+) joins have no full outer join");
			default -> leftName + " = " + rightName;
		};
	}

	public boolean shouldUseBindVariableForAttribute(EOAttribute attribute) { return true; }

	public boolean mustUseBindVariableForAttribute(EOAttribute attribute) { return longTypes.contains(attribute.externalType()); }

	public NSMutableDictionary bindVariableDictionaryForAttribute(EOAttribute attribute, Object value) {
		var bind = new NSMutableDictionary();
		bind.putAll(Map.of(BindVariableNameKey, attribute.name(), BindVariablePlaceHolderKey, "?", BindVariableAttributeKey, attribute));
		bind.put(BindVariableValueKey, value);
		return bind;
	}

	public static int serverTypeIdForName(String typeName) {
		return OracleColumn.typeNames.entrySet().stream().filter(e -> e.getValue().equals(typeName)).mapToInt(Map.Entry::getKey).findFirst().orElse(0);
	}

	public static boolean isValidQualifierType(String typeName, EOModel model) { return serverTypeIdForName(typeName) != 0 && !longTypes.contains(typeName); }

	public static String formatValueForAttribute(Object value, EOAttribute attribute) {
		return value == null ? "NULL" : switch (attribute.externalType()) {
			case "NUMBER" -> value.toString();
			case "DATE" -> "TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value) + "', 'YYYY-MM-DD HH24:MI:SS')";
			default -> "'" + value.toString().replace("'", "''") + "'";
		};
	}

	public static boolean useNoWaitLocks() { return noWaitLocks; }

	public static void setUseNoWaitLocks(boolean useLocks) { noWaitLocks = useLocks; }
}
