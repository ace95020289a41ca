/*
 * Subtracts the second float from the first, so call(5f, 2f) returns 3f.
 */
package com.eldevan.mountainview.utils

import rx.functions.Func2

class FloatDifference : Func2<Float, Float, Float> {

    override fun call(t1: Float, t2: Float) = t1.minus(t2)
}
