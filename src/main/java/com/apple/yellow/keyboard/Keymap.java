/*
 * Reads, writes and translates keymaps, and sets or fetches the system keymap. All of this runs
 * through native methods backed by the KeyboardJava.A library, which the static initializer loads.
 */
package com.apple.yellow.keyboard;

public class Keymap extends com.apple.yellow.foundation.NSObject {

    
    public native boolean translateFromKeymap(Object oldMap);
    
    public static native boolean setSystemKeymapFromFile(String filename, boolean ask);
    
    public static native boolean setSystemKeymap(Object newSystem);
    
    public static native Object systemKeymap();

    public native boolean writeToFile(String filename);

    public native boolean readFromFile(String filename);


    protected Keymap(boolean _unused, int oid) {
        super(_unused, oid);
    }

    public Keymap() {
    }

    /**
     * The superclass constructor must finish, here with false and 0, before the filename is passed
     * to the native initializer for this object.
     */
    public Keymap(String filename) {
        super(false, 0);
        initWithContentsOfFile(filename);
    }


    private native void initWithContentsOfFile(String filename);


    static {
        com.apple.yellow.foundation.NSRuntime.loadLibrary("KeyboardJava.A");
    }

} // Keymap
