package com.apple.yellow.foundation;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for Foundation's NSArray. */
public class NSArray extends ArrayList<Object> {
	/**
	 * Mutable here, unlike Foundation's immutable NSArray.
	 */
	public NSArray(Object... objects) {
		super(Arrays.asList(objects));
	}
}
