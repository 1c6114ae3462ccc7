/*
 * Concrete column whose setup from an attribute and channel happens in native code; the rest is
 * inherited from OracleConcreteColumn.
 */
package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSRuntime;

public class OracleNumberColumn extends OracleConcreteColumn {
	private native void initWithAttribute(EOAttribute attribute, OracleChannel channel);

	/**
	 * Passes both arguments up unchanged to OracleConcreteColumn.
	 */
	protected OracleNumberColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleNumberColumn() {
	}

	public OracleNumberColumn(EOAttribute attribute, OracleChannel channel) {
		super(false, 0);
		initWithAttribute(attribute, channel);
	}

	static {
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
