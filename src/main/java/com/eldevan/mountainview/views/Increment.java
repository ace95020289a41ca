package com.eldevan.mountainview.views;

import rx.functions.Func1;

/**
 * Next backoff delay: the previous one times 1.5, rounded (e.g. 100, 150, 225, 338, 507).
 */
public final class Increment implements Func1<Integer, Integer> {

    public final float factor;

    public Increment() {
        factor = 1.5f;
    }

    @Override
    public Integer call(final Integer i) {
        // Math.round on a float rounds ties up, so 225 * 1.5 = 337.5 gives 338.
        return Math.round(i * factor);
    }
}
