/*
 * Joins two Boolean values with a logical AND; a null argument throws when unboxed.
 */
package com.eldevan.mountainview.views;

import rx.functions.Func2;

public final class BooleanAndFunc2 implements Func2<Boolean, Boolean, Boolean> {
    @Override
    public final Boolean call(final Boolean a, final Boolean b) {
        return a && b;
    }
}
