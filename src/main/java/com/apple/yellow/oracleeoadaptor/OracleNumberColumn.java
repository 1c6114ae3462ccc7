package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSRuntime;

public class OracleNumberColumn extends OracleConcreteColumn {
	private native void initWithAttribute(EOAttribute eoattribute, OracleChannel oraclechannel);

	protected OracleNumberColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleNumberColumn() {
	}

	public OracleNumberColumn(EOAttribute eoattribute, OracleChannel oraclechannel) {
		super(false, 0);
		// Private methods are not overridden, so this always calls the init declared in this
		// class.
		initWithAttribute(eoattribute, oraclechannel);
	}

	static {
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
