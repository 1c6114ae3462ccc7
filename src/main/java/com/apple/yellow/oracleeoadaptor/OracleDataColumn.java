package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.foundation.NSRuntime;

public class OracleDataColumn extends OracleConcreteColumn {
	private native void initWithAttribute(EOAttribute eoattribute, OracleChannel oraclechannel);

	protected OracleDataColumn(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleDataColumn() {
	}

	public OracleDataColumn(EOAttribute eoattribute, OracleChannel oraclechannel) {
		super(false, 0);
		// Binds to this class's own private init; the superclass constructor taking these
		// arguments is never called.
		initWithAttribute(eoattribute, oraclechannel);
	}

	static {
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
