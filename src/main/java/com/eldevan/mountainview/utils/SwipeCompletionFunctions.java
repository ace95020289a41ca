/*
 * Judges a swipe complete when its last portion reaches 1, ignoring the release flag.
 */
package com.eldevan.mountainview.utils;

import rx.functions.Func2;

final class SwipeCompletionFunctions implements Func2<Boolean, Float, Boolean> {
    @Override
    public Boolean call(Boolean aBoolean, Float portion) {
        return portion >= 1.0F;
    }
}
