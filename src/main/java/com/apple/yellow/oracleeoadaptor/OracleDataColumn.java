/*
 * Concrete column set up wholly in native code from an attribute and channel; everything else is
 * inherited from OracleConcreteColumn.
 */
package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSRuntime;

public class OracleDataColumn extends OracleConcreteColumn {
	private native void initWithAttribute(EOAttribute attribute, OracleChannel channel);

	protected OracleDataColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleDataColumn() {
	}

	public OracleDataColumn(EOAttribute attribute, OracleChannel channel) {
		super(false, 0);
		initWithAttribute(attribute, channel);
	}

	static {
		// Loads the native library when the class initializes, ahead of any native call.
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
