package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSObject;
import com.apple.yellow.foundation.NSRuntime;

/**
 * Represents a column in an Oracle database, created for an EOAttribute and the OracleChannel it belongs to.
 *
 * @see com.apple.yellow.oracleeoadaptor.OracleChannel
 */
public class OracleColumn extends NSObject {

	/**
	 * Subclasses chain here with (false, 0) and then run their own init, so this constructor must
	 * stay free of attribute setup.
	 */
	protected OracleColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	/**
	 * Calls neither super(false, 0) nor initWithAttribute, so initWithAttribute never runs for
	 * such an instance.
	 */
	public OracleColumn() {
	}

	/**
	 * Creates a column for the given attribute and channel.
	 */
	public OracleColumn(EOAttribute attribute, OracleChannel channel) {
		super(false, 0);
		// Only direct OracleColumn instances come through here; subclasses call super(false, 0)
		// and their own private initWithAttribute instead.
		initWithAttribute(attribute, channel);
	}

	/**
	 * Initializes the column for the given attribute and channel.
	 */
	private native void initWithAttribute(EOAttribute attribute, OracleChannel channel);

	/**
	 * Return the length associated with the OracleColumn object.
	 */
	public native int columnLength();

	/**
	 * Return the EOAttribute associated with this object.
	 */
	public native EOAttribute attribute();

	/**
	 * Convert the incoming value from a foundation type into the kind of value that the Oracle database expects to see.
	 */
	public native void takeInputValue(Object object);

	/**
	 * Return the string to use for representing the decimal separator.
	 */
	public native static String decimalSeparator();

	/**
	 * Change the character which is recognized as a decimal separator.
	 */
	public native static void setDecimalSeparator(String separator);

	/**
	 * Return the external datatype name associated with the given serverType.
	 */
	public native static String nameForOracleServerType(int serverType);

	/**
	 * Return an EOAttribute with the caller-specified characteristics.
	 */
	public static native EOAttribute attributeWithName(String attributeName, String tableName, String externalType, int serverType, int width, int precision, boolean allowsNull);

	/**
	 * Possible to use array fetching for this type of column?
	 */
	public native boolean canUseArrayFetching();

	static {
		// Each class in the package loads the same library on its own initialization, so none
		// depends on another being loaded first.
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
