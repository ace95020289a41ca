/*
 * Iterates a sequence of integer delays in which each value is computed from the previous one by
 * the supplied step function.
 */
package com.eldevan.mountainview.views;

import java.util.Iterator;

import rx.functions.Func1;

/**
 * Backoff delays starting at 100, each derived from the previous one by {@link #increment}.
 */
public final class Delays implements Iterable<Integer> {

    public final int start;
	public final Func1<Integer, Integer> increment;

    public Delays(Increment next) {
        this.start = 100;
        this.increment = next;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = start;

            @Override
            public boolean hasNext() {
                // With Increment the values grow until Math.round saturates at Integer.MAX_VALUE,
                // which ends the iteration. A step that never reaches that value gives an unending
                // sequence.
                return next < Integer.MAX_VALUE;
            }

            @Override
            public Integer next() {
                // The current value is returned before advancing, so the first call yields 100.
                int result = next;
                next = increment.call(next);
                return result;
            }

            @Override
            public void remove() {}
        };
    }
}
