/*
 * Callback contract keyed by key code: each selection and deselection gets a paired will and did
 * method, and a key change delivers a KeyDefinition.
 */
package com.apple.yellow.keyboard;

public interface KeyboardViewDelegate {

    public boolean keyboardViewWillSelectKey(int keyCode);

    public Object keyboardViewDidSelectKey(int keyCode);

    public boolean keyboardViewWillDeselectKey(int keyCode);

    public Object keyboardViewDidDeselectKey(int keyCode);

    public Object keyboardViewDidChangeKey(KeyDefinition newKey);

} // KeyboardViewDelegate
