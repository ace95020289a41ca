package com.eldevan.mountainview.views;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Func1;

public final class NotAtomicBooleanFunc1 implements Func1<Object, Boolean> {
    public NotAtomicBooleanFunc1(final AtomicBoolean flag1) {
        this.flag1 = flag1;
    }

    /**
     * Ignores its input and reads the flag on each call, so results track later changes.
     */
    @Override
    public final Boolean call(final Object value) {
        return !this.flag1.get();
    }

    public final AtomicBoolean flag1;
}
