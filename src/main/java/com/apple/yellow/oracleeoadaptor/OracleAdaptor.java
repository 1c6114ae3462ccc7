package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAdaptor;
import com.apple.yellow.foundation.NSArray;
import com.apple.yellow.foundation.NSDictionary;
import com.apple.yellow.foundation.NSRuntime;

/**
 * This class defines the Oracle specific information necessary to get a connection to a Oracle database.
 */
public class OracleAdaptor extends EOAdaptor {
	/**
	 * Returns the map from external Oracle types to internal types.
	 */
	public static native NSDictionary externalToInternalTypeMap();

	/**
	 * Returns the keys for the connection dictionary which is used to connect to the Oracle server.
	 */
	public native NSArray connectionKeys();

	/**
	 * Returns the connection string passed along to the Oracle server when making a connection.
	 */
	public native String oracleConnectionString();

	/**
	 * Returns the class used to instantiate EOAdaptorContexts for the OracleAdaptor.
	 */
	public native Class adaptorContextClass();

	/**
	 * Returns the class used to instantiate EOAdaptorChannels for the OracleAdaptor.
	 */
	public native Class adaptorChannelClass();

	/**
	 * OracleAdaptor uses this method to set up the Oracle shell environment before connecting.
	 */
	public native void prepareEnvironmentForConnect();

	/**
	 * Resets the shell environment that was set up for connecting.
	 */
	public native void resetEnvironmentAfterConnect();

	/**
	 * Verifies that the connection dictionary holds all the keys needed to connect to the database.
	 */
	public native void assertConnectionDictionaryIsValid();

	/**
	 * Called before the given context connects.
	 */
	public native void oracleContextWillConnect(OracleContext context);

	/**
	 * Called after the given context has disconnected from the database.
	 */
	public native void oracleContextDidDisconnect(OracleContext context);

	/**
	 * Names of the connection dictionary keys; code reading or writing the dictionary should use
	 * these constants rather than retyping the strings.
	 */
	public static final String ServerIdKey = "serverId";

	public static final String HostMachineKey = "hostMachine";

	public static final String UserNameKey = "userName";

	public static final String PasswordKey = "password";

	public static final String ConnectionStringKey = "connectionString";

	/**
	 * Upper case unlike the other keys, so keep this exact spelling.
	 */
	public static final String NlsLangKey = "NLS_LANG";

	private native void initWithName(String name);

	/**
	 * Protected hook that forwards both arguments unchanged to EOAdaptor and never calls
	 * initWithName.
	 */
	protected OracleAdaptor(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleAdaptor() {
	}

	public OracleAdaptor(String name) {
		super(false, 0);
		// Runs only after the base object exists, since super(false, 0) must come first in a Java
		// constructor.
		initWithName(name);
	}

	static {
		// Loads the native library when the class initializes, before any native method here can
		// run.
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
