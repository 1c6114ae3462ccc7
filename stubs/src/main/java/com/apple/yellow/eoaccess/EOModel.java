package com.apple.yellow.eoaccess;

/** Stand-in for EOAccess's EOModel. */
public class EOModel {}
