/*
 * A view whose setup and queries are all native calls into the KeyboardJava.A library, which the
 * static initializer loads when the class first initializes. A keymap and fonts are supplied
 * through setters, and keyboard data can be read from a file or from the system. Three paired flag
 * setters and getters control whether mouse-down, key-down and flags-changed events are accepted.
 */
package com.apple.yellow.keyboard;

public class KeyboardView extends com.apple.yellow.application.NSView {

    public native void setKeymap(Keymap keymap);

    public native void setAsciiFont(com.apple.yellow.application.NSFont font);

    public native void setSymbolFont(com.apple.yellow.application.NSFont font);

    public native boolean readFromFile(String filename);

    public native void readSystemKeyboard();

    public native String keyboardName();

    public native String filename();

    public native void updateKeycaps();

    public native void setDelegate(Object delegate);

    public native Object delegate();

    public native void setModifiersEnabled(boolean flag);

    public native boolean areModifiersEnabled();

    public native void setAcceptsMouseDownEvents(boolean flag);

    public native boolean acceptsMouseDownEvents();

    public native void setAcceptsKeyDownEvents(boolean flag);

    public native boolean acceptsKeyDownEvents();

    public native void setAcceptsFlagsChangedEvents(boolean flag);

    public native boolean acceptsFlagsChangedEvents();

    public native com.apple.yellow.foundation.NSSize sizeToFitKeymap();


    protected KeyboardView(boolean _unused, int oid) {
        super(_unused, oid);
    }

    public KeyboardView() {
    }

    /**
     * Java requires the superclass constructor to run first, here with false and 0; only then is
     * the frame handed to the native initializer for this object.
     */
    public KeyboardView(com.apple.yellow.foundation.NSRect frameRect) {
        super(false, 0);
        initWithFrame(frameRect);
    }


    private native void initWithFrame(com.apple.yellow.foundation.NSRect frameRect);


    static {
        com.apple.yellow.foundation.NSRuntime.loadLibrary("KeyboardJava.A");
    }

} // KeyboardView
