package com.apple.yellow.eoaccess;

/** Stand-in for EOAccess's EOAttribute. */
public record EOAttribute(String name, String columnName, String externalType, String valueClassName, int width, int precision, boolean allowsNull) {}
