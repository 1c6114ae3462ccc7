package com.apple.yellow.foundation;

import java.util.HashMap;

/** Stand-in for Foundation's NSDictionary. */
public class NSDictionary extends HashMap<Object, Object> {
}
