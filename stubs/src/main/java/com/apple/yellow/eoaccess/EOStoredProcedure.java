package com.apple.yellow.eoaccess;

import com.apple.yellow.foundation.NSArray;

/** Stand-in for EOAccess's EOStoredProcedure; its arguments are EOAttributes. */
public record EOStoredProcedure(String externalName, NSArray arguments) {}
