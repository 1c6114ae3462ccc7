package com.apple.yellow.eoaccess;

import com.apple.yellow.eocontrol.EOFetchSpecification;
import com.apple.yellow.eocontrol.EOQualifier;
import com.apple.yellow.foundation.NSArray;
import com.apple.yellow.foundation.NSDictionary;

/** Stand-in for EOAccess's EOSQLExpression. */
public class EOSQLExpression {
	public static final String BindVariableNameKey = "BindVariableName", BindVariablePlaceHolderKey = "BindVariablePlaceHolder",
			BindVariableAttributeKey = "BindVariableAttribute", BindVariableValueKey = "BindVariableValue";

	public EOSQLExpression() {}

	public EOSQLExpression(boolean _unused, int oid) {}

	public native void prepareSelectExpressionWithAttributes(NSArray attributes, boolean lock, EOFetchSpecification fetchSpecification);

	public native void prepareInsertExpressionWithRow(NSDictionary row);

	public native void prepareUpdateExpressionWithRow(NSDictionary row, EOQualifier qualifier);

	public native void prepareDeleteExpressionForQualifier(EOQualifier qualifier);

	public native String statement();

	public native void setStatement(String statement);

	public native NSArray bindVariableDictionaries();
}
