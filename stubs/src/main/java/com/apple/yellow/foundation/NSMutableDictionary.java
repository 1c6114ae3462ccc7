package com.apple.yellow.foundation;

/** Stand-in for Foundation's NSMutableDictionary. */
public class NSMutableDictionary extends NSDictionary {
}
