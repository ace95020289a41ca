/*
 * Ignores its input and returns the negation of a shared AtomicBoolean read at call time, so it
 * answers true only while the flag is false.
 */
package com.eldevan.mountainview.views;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Func1;

public final class NotAtomicBooleanFunc1 implements Func1<Object, Boolean> {
    public NotAtomicBooleanFunc1(final AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final Boolean call(final Object value) {
        return !this.flag.get();
    }

    public final AtomicBoolean flag;
}
