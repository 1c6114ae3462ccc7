package com.apple.yellow.eoaccess;

/** Stand-in for EOAccess's EOAdaptorContext. */
public class EOAdaptorContext {
	public EOAdaptorContext() {}

	public EOAdaptorContext(boolean _unused, int oid) {}
}
