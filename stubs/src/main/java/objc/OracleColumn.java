package objc;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.oracleeoadaptor.OracleChannel;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.*;

/** Stand-in for OracleColumn's Objective-C side. */
public class OracleColumn {
	static final Map<Integer, String> typeNames = Map.of(1, "VARCHAR2", 2, "NUMBER", 8, "LONG", 12, "DATE", 23, "RAW", 24, "LONG RAW", 96, "CHAR",
			102, "REF CURSOR", 112, "CLOB", 113, "BLOB");
	static final Map<Integer, Integer> lengths = Map.of(1, 4000, 2, 22, 8, Integer.MAX_VALUE, 12, 7, 23, 2000, 24, Integer.MAX_VALUE, 96, 2000,
			112, 4000, 113, 4000);
	static String decimalSeparator = ".";
	EOAttribute attribute;
	int type;
	public Object value;

	public void initWithAttribute(EOAttribute attribute, OracleChannel channel) {
		this.attribute = attribute;
		type = com.apple.yellow.oracleeoadaptor.OracleSQLExpression.serverTypeIdForName(attribute.externalType());
	}

	public EOAttribute attribute() { return attribute; }

	public int columnLength() { return attribute.width() > 0 ? attribute.width() : lengths.getOrDefault(type, 0); }

	public void takeInputValue(Object object) {
		value = object == null ? null : switch (type) {
			case 2 -> new BigDecimal(object instanceof Number ? object.toString() : object.toString().replace(decimalSeparator, "."));
			case 12 -> new Timestamp(((Date) object).getTime());
			case 23, 24, 113 -> object instanceof byte[] ? object : object.toString().getBytes();
			default -> object.toString();
		};
	}

	public static String decimalSeparator() { return decimalSeparator; }

	public static void setDecimalSeparator(String separator) { decimalSeparator = separator; }

	public static String nameForOracleServerType(int serverType) { return typeNames.get(serverType); }

	public static EOAttribute attributeWithName(String attributeName, String tableName, String externalType, int serverType, int width, int precision, boolean allowsNull) {
		var type = externalType != null ? externalType : nameForOracleServerType(serverType);
		return new EOAttribute(attributeName, attributeName, type, (String) com.apple.yellow.oracleeoadaptor.OracleAdaptor.externalToInternalTypeMap().get(type), width, precision, allowsNull);
	}

	public boolean canUseArrayFetching() { return type != 8 && type != 24 && type != 102; }
}
