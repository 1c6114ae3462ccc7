/*
 * Declares a subclass of EOSQLExpression whose methods are native, backed by a library loaded when
 * the class initializes. Each constructor chains to a superclass constructor, and the entity
 * constructor then hands the entity to the native side.
 */
package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAttribute;
import com.apple.yellow.eoaccess.EOEntity;
import com.apple.yellow.eoaccess.EOModel;
import com.apple.yellow.eoaccess.EOSQLExpression;
import com.apple.yellow.eocontrol.EOQualifier;
import com.apple.yellow.foundation.NSArray;
import com.apple.yellow.foundation.NSMutableDictionary;
import com.apple.yellow.foundation.NSRuntime;

public class OracleSQLExpression extends EOSQLExpression {
	static {
		// The library loads once, at class initialization, before any native method below can be
		// invoked.
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
	
	public native String lockClause();
	public native String assembleSelectStatementWithAttributes(NSArray attributes, boolean lock, EOQualifier qualifier, NSArray fetchOrder, String selectString, String columnList, String tableList, String whereClause, String joinClause, String orderByClause, String lockClause);
	public native String assembleJoinClause(String leftName, String rightName, int semantic);
	public native boolean shouldUseBindVariableForAttribute(EOAttribute attribute);
	public native boolean mustUseBindVariableForAttribute(EOAttribute attribute);
	public native NSMutableDictionary bindVariableDictionaryForAttribute(EOAttribute attribute, Object value);
	
	// Static methods
	public static native int serverTypeIdForName(String typeName);
	public static native boolean isValidQualifierType(String typeName, EOModel model);
	public static native String formatValueForAttribute(Object value, EOAttribute attribute);
	/**
	 * Static, so this setting is not tied to any one expression instance.
	 */
	public static native boolean useNoWaitLocks();
	public static native void setUseNoWaitLocks(boolean useLocks);
	
	private native void initWithEntity(EOEntity entity);

	/**
	 * Forwards both arguments unchanged to the superclass and skips native entity setup.
	 */
	protected OracleSQLExpression(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleSQLExpression() {
		super();
	}
	
	public OracleSQLExpression(EOEntity entity) {
		// Calls the superclass with false and zero, then initWithEntity passes the entity to the
		// native side.
		super(false, 0);
		initWithEntity(entity);
	}

}
