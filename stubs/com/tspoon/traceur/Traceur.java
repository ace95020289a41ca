// Stand-in for Traceur (not served by any registry): RxJava stack traces stay as RxJava makes them.
package com.tspoon.traceur;

public final class Traceur {
    private Traceur() {
    }

    /** Assembly tracing is not installed; RxJava errors keep their own stack traces. */
    public static void enableLogging() {
    }
}
