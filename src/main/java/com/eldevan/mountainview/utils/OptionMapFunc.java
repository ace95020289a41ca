/*
 * Kind 0 is the adapter Option.map uses: it applies a captured function and wraps the result. Any
 * other kind compares a String with the previous value of a captured PreviousAndLatest.
 */
package com.eldevan.mountainview.utils;

import com.eldevan.mountainview.extensions.PreviousAndLatest;

import rx.functions.Func1;

public final class OptionMapFunc implements Func1 {
    public final int kind;
    public final Object captured;

    public OptionMapFunc(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object call(Object value) {
        switch (this.kind) {
            case 0:
                // Option.of turns a null result into none(), so map on a Some can still return
                // none().
                return Option.of(((Func1) this.captured).call(value));
            default:
                // A null input throws here, while a null previous value just gives false.
                return Boolean.valueOf(((String) value).equals(((PreviousAndLatest) this.captured).getPrevious()));
        }
    }
}
