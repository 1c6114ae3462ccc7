package com.apple.yellow.application;

import com.apple.yellow.foundation.NSRect;

/** Stand-in for AppKit's NSView. */
public class NSView {
	private NSRect frame = new NSRect(0, 0, 0, 0);

	public NSView() {}

	public NSView(boolean _unused, int oid) {}

	public NSRect frame() { return frame; }

	public void setFrame(NSRect frame) { this.frame = frame; }
}
