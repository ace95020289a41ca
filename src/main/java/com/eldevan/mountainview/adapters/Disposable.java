/*
 * Single-method contract: implementers supply onDispose, a hook that takes no arguments and
 * returns nothing.
 */
package com.eldevan.mountainview.adapters;

public interface Disposable {

    void onDispose();

}
