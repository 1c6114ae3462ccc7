/*
 * Java face of an adaptor channel whose every method is native: it covers opening and closing,
 * attribute selection and fetch control, row insert, update and delete, SQL expressions and stored
 * procedures. Each instance is tied to a context through one of the two initializers that the
 * public constructors call.
 */
package com.apple.yellow.oracleeoadaptor;

import com.apple.yellow.eoaccess.EOAdaptorChannel;
import com.apple.yellow.eoaccess.EOAdaptorContext;
import com.apple.yellow.eoaccess.EOEntity;
import com.apple.yellow.eoaccess.EOSQLExpression;
import com.apple.yellow.eoaccess.EOStoredProcedure;
import com.apple.yellow.eocontrol.EOFetchSpecification;
import com.apple.yellow.eocontrol.EOQualifier;
import com.apple.yellow.foundation.NSArray;
import com.apple.yellow.foundation.NSDictionary;
import com.apple.yellow.foundation.NSRuntime;

/**
 * OracleChannel is a subclass of EOAdaptorChannel for Oracle data sources.
 */
public class OracleChannel extends EOAdaptorChannel {
	protected OracleChannel(boolean _unused, int oid) {
		super(_unused, oid);
	}

	public OracleChannel() {
	}

	/**
	 * The overload is chosen by the argument's static type, so an OracleContext held in an
	 * EOAdaptorContext variable comes here and goes to initWithAdaptorContext, not
	 * initWithOracleContext.
	 */
	public OracleChannel(EOAdaptorContext context) {
		super(false, 0);
		initWithAdaptorContext(context);
	}

	public OracleChannel(OracleContext context) {
		super(false, 0);
		initWithOracleContext(context);
	}

	private native void initWithAdaptorContext(EOAdaptorContext context);

	private native void initWithOracleContext(OracleContext context);

	public native void raiseOracleError();

	public native void cancelFetch();

	public native int fetchBufferLength();

	public native void setFetchBufferLength(int length);

	public native void setAttributesToFetch(NSArray attributes);

	public native NSArray attributesToFetch();

	public native boolean isFetchInProgress();

	public native void insertRow(NSDictionary row, EOEntity entity);

	public native int deleteRowsDescribedByQualifier(EOQualifier qualifier, EOEntity entity);

	public native int updateValuesInRowsDescribedByQualifier(NSDictionary row, EOQualifier qualifier, EOEntity entity);

	public native void selectAttributes(NSArray attributes, EOFetchSpecification fetchSpecification, boolean lock, EOEntity entity);

	public native void evaluateExpression(EOSQLExpression expression);

	public native NSArray describeResults();

	public native void executeStoredProcedure(EOStoredProcedure procedure, NSDictionary values);

	/**
	 * executeStoredProcedure returns nothing, so its results are read back through this separate
	 * call.
	 */
	public native NSDictionary returnValuesForLastStoredProcedureInvocation();

	public native void openChannel();

	public native boolean isOpen();

	public native void closeChannel();

	/**
	 * This getter and its setter are static, so the SQL string they handle is read and set without
	 * any channel instance.
	 */
	public native static String oracleTableNamesSQL();

	public native static void setOracleTableNamesSQL(String sql);

	static {
		// Runs once when the class is initialized, before any native method here can be called.
		NSRuntime.loadLibrary("OracleEOAdaptorJava.A");
	}
}
