package com.apple.yellow.foundation;

/** Stand-in for Foundation's NSSize. */
public record NSSize(float width, float height) {}
