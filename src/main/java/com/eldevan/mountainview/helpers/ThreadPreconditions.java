/*
 * Exposes one static method, checkOnMainThread, whose body returns without doing anything.
 */
package com.eldevan.mountainview.helpers;

public class ThreadPreconditions {
    public static void checkOnMainThread() {
    }
}
