package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSRuntime;

public class OracleRefCursorColumn extends OracleConcreteColumn {
	private native void initWithAttribute(EOAttribute eoattribute, OracleChannel oraclechannel);

	protected OracleRefCursorColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleRefCursorColumn() {
	}

	public OracleRefCursorColumn(EOAttribute eoattribute, OracleChannel oraclechannel) {
		super(false, 0);
		// The attribute and channel go only to this class's private init, not to any superclass
		// constructor.
		initWithAttribute(eoattribute, oraclechannel);
	}

	static {
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
