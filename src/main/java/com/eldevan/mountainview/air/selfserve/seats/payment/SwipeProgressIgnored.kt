/*
 * Takes a numeric progress value, converts it to a float and discards it.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SwipeProgressIgnored : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * Input that is not a Number throws ClassCastException.
     */
    override fun invoke(progress: Any) {
        (progress as Number).toFloat()
    }
}
