/*
 * Kind 0 tests the input for equality with the captured object and returns a Boolean; any other
 * kind ignores the input and returns the captured fragment's activity().
 */
package com.eldevan.mountainview.utils;

import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment;

import rx.functions.Func1;

public final class OptionEqualsFunc implements Func1 {
    public final int kind;
    public final Object captured;

    public OptionEqualsFunc(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0:
                // The input's own equals is called, so a null input throws NullPointerException,
                // while a null captured value just compares false.
                return Boolean.valueOf(obj.equals(this.captured));
            default:
                return ((AddPassengerFragment) this.captured).activity();
        }
    }
}
