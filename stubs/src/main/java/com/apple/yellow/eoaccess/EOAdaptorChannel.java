package com.apple.yellow.eoaccess;

import com.apple.yellow.foundation.NSArray;
import com.apple.yellow.foundation.NSMutableDictionary;

/** Stand-in for EOAccess's EOAdaptorChannel. */
public class EOAdaptorChannel {
	public EOAdaptorChannel() {}

	public EOAdaptorChannel(boolean _unused, int oid) {}

	public native NSMutableDictionary fetchRow();

	public native NSArray describeTableNames();
}
