package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAdaptor;
import com.apple.yellow.eoaccess.EOAdaptorChannel;
import com.apple.yellow.eoaccess.EOAdaptorContext;
import com.apple.yellow.foundation.NSRuntime;

/**
 * An OracleContext represents a session on an Oracle server.
 * It groups adaptor channels, reports the status of the connection and begins, commits and rolls back transactions.
 */
public class OracleContext extends EOAdaptorContext {
	/**
	 * super(false, 0) runs first, so initWithAdaptor works on an already built base object.
	 */
	public OracleContext(EOAdaptor adaptor) {
		super(false, 0);
		initWithAdaptor(adaptor);
	}

	/**
	 * Chosen over the EOAdaptor constructor only when the argument's static type is OracleAdaptor.
	 */
	public OracleContext(OracleAdaptor adaptor) {
		super(false, 0);
		initWithOracleAdaptor(adaptor);
	}

	/**
	 * Protected, for subclasses; forwards straight to EOAdaptorContext and runs neither init
	 * method.
	 */
	protected OracleContext(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleContext() {
	}
	
	private native void initWithAdaptor(EOAdaptor adaptor);

	private native void initWithOracleAdaptor(OracleAdaptor adaptor);

	public native void connect();

	public native void disconnect();

	public native boolean isConnected();

	/**
	 * Called before the indicated channel begins fetching.
	 */
	public native boolean oracleChannelWillBeginFetching(OracleChannel channel);

	/**
	 * This notification is sent when the indicated channel completes fetching service.
	 */
	public native void oracleChannelDidEndFetching(OracleChannel channel);

	/**
	 * This notification is sent when the indicated channel is about to open.
	 */
	public native void oracleChannelWillOpen(OracleChannel channel);

	/**
	 * This method is called when the adaptor channel which had previously been opened is closed.
	 */
	public native void oracleChannelDidClose(OracleChannel channel);

	/**
	 * This method returns a OracleChannel on which this OracleContext can communicate with the Oracle server.
	 */
	public native EOAdaptorChannel createAdaptorChannel();

	public native void beginTransaction();

	public native void commitTransaction();

	public native void rollbackTransaction();

	public native boolean canNestTransactions();

	public native int fetchesInProgress();

	static {
		// Must run before any native method of this class is called.
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
