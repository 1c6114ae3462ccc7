package com.apple.yellow.foundation;

/** Stand-in for Foundation's NSObject. */
public class NSObject {
	public NSObject() {}

	public NSObject(boolean _unused, int oid) {}
}
