/*
 * Column built by handing an attribute and channel to a native initializer, with the rest
 * inherited from OracleConcreteColumn.
 */
package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSRuntime;

/**
 * Column for Oracle date values.
 */
public class OracleDateColumn extends OracleConcreteColumn {
	private native void initWithAttribute(EOAttribute attribute, OracleChannel channel);

	protected OracleDateColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleDateColumn() {
	}

	/**
	 * super(false, 0) bypasses OracleConcreteColumn's attribute constructor, so that class's
	 * initializer is not run here.
	 */
	public OracleDateColumn(EOAttribute attribute, OracleChannel channel) {
		super(false, 0);
		initWithAttribute(attribute, channel);
	}

	static {
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
