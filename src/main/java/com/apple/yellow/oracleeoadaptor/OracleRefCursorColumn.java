/*
 * Concrete column initialized in native code from an attribute and channel; its other behavior is
 * inherited from OracleConcreteColumn.
 */
package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSRuntime;

public class OracleRefCursorColumn extends OracleConcreteColumn {
	private native void initWithAttribute(EOAttribute attribute, OracleChannel channel);

	protected OracleRefCursorColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleRefCursorColumn() {
	}

	/**
	 * Only this class's private native initializer runs, since the parent's attribute constructor
	 * is skipped.
	 */
	public OracleRefCursorColumn(EOAttribute attribute, OracleChannel channel) {
		super(false, 0);
		initWithAttribute(attribute, channel);
	}

	static {
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
