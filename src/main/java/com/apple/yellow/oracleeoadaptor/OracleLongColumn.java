/*
 * Concrete column set up in native code from an attribute and channel; all else comes from
 * OracleConcreteColumn.
 */
package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSRuntime;

public class OracleLongColumn extends OracleConcreteColumn {
	/**
	 * Private, so it hides rather than overrides the parent initializer with the same signature.
	 */
	private native void initWithAttribute(EOAttribute attribute, OracleChannel channel);

	protected OracleLongColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleLongColumn() {
	}

	public OracleLongColumn(EOAttribute attribute, OracleChannel channel) {
		super(false, 0);
		initWithAttribute(attribute, channel);
	}

	static {
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
