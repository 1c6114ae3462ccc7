package com.apple.yellow.application;

/** Stand-in for AppKit's NSFont. */
public record NSFont(String name) {}
