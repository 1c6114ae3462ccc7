package com.apple.yellow.eoaccess;

import com.apple.yellow.foundation.NSDictionary;

/** Stand-in for EOAccess's EOAdaptor. */
public class EOAdaptor {
	private NSDictionary connectionDictionary = new NSDictionary();

	public EOAdaptor() {}

	public EOAdaptor(boolean _unused, int oid) {}

	public native String name();

	public NSDictionary connectionDictionary() { return connectionDictionary; }

	public void setConnectionDictionary(NSDictionary dictionary) { connectionDictionary = dictionary; }

	public native EOAdaptorContext createAdaptorContext();
}
