package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSRuntime;

/**
 * Base class of the concrete Oracle column types.
 */
public class OracleConcreteColumn extends OracleColumn {
	/**
	 * Initializes the column for the given attribute and channel.
	 */
	private native void initWithAttribute(EOAttribute attribute, OracleChannel channel);

	protected OracleConcreteColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleConcreteColumn() {
	}

	public OracleConcreteColumn(EOAttribute attribute, OracleChannel channel) {
		super(false, 0);
		// Calls this class's private init, not OracleColumn's, because private methods are not
		// inherited.
		initWithAttribute(attribute, channel);
	}

	static {
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
