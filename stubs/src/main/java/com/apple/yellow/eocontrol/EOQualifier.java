package com.apple.yellow.eocontrol;

import com.apple.yellow.foundation.NSDictionary;

/** Stand-in for EOControl's EOQualifier: each key equals its value. */
public record EOQualifier(NSDictionary values) {
	public static EOQualifier qualifierToMatchAllValues(NSDictionary values) { return new EOQualifier(values); }
}
