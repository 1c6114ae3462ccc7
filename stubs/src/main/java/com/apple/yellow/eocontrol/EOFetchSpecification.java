package com.apple.yellow.eocontrol;

/** Stand-in for EOControl's EOFetchSpecification. */
public record EOFetchSpecification(EOQualifier qualifier) {}
