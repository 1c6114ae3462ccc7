package com.apple.yellow.foundation;

/** Stand-in for Foundation's NSRect. */
public record NSRect(float x, float y, float width, float height) {
	public float maxX() { return x + width; }

	public float maxY() { return y + height; }
}
