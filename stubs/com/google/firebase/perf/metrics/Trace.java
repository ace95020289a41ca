// Stand-in for firebase-perf (not served by any registry): traces are recorded nowhere.
package com.google.firebase.perf.metrics;

/** A named timing; starting and stopping it sends nothing. */
public class Trace {
    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
    }
}
