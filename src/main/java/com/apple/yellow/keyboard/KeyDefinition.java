/*
 * Exposes key properties and an equivalence test only through native methods, implemented in the
 * KeyboardJava.A library that the static initializer loads. The class holds no Java fields, so
 * every answer comes from the native side.
 */
package com.apple.yellow.keyboard;

public class KeyDefinition extends com.apple.yellow.foundation.NSObject {

    public native boolean isAlpha();

    public native boolean isKeypad();

    public native boolean isCommand();

    public native short characterSet();

    public native short keyValue();

    public native int keyType();

    public native int keyFlags();

    public native int keyFlagsEncoding();

    public native int keyCode();

    public native boolean isEquivalent(Object equiv);
    
    public static native KeyDefinition deadKey();


    protected KeyDefinition(boolean _unused, int oid) {
        super(_unused, oid);
    }

    public KeyDefinition() {
    }


    static {
        com.apple.yellow.foundation.NSRuntime.loadLibrary("KeyboardJava.A");
    }

} // KeyDefinition
