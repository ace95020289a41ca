/*
 * Maps any error from a payment stream to an empty option, so the failure becomes a value.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.utils.Option

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ObservePaymentErrorToNone : Lambda<Option<*>>(1), Function1<Throwable, Option<*>> {
    /**
     * The throwable is dropped and is not rethrown.
     */
    override fun invoke(throwable: Throwable): Option<*> = Option.none
}
