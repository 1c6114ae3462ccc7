/*
 * Column set up by passing an attribute and channel straight to native code; all other behavior is
 * inherited from OracleConcreteColumn.
 */
package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSRuntime;

/**
 * Handles raw data columns.
 */
public class OracleByteColumn extends OracleConcreteColumn {
	private native void initWithAttribute(EOAttribute attribute, OracleChannel channel);

	protected OracleByteColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleByteColumn() {
	}

	/**
	 * Calling super(false, 0) means only this class's private initializer runs here.
	 */
	public OracleByteColumn(EOAttribute attribute, OracleChannel channel) {
		super(false, 0);
		initWithAttribute(attribute, channel);
	}

	static {
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
