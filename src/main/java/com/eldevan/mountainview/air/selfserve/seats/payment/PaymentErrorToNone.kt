/*
 * Turns any throwable into an empty option, returned as Any for callers that expect an untyped
 * function.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.utils.Option

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object PaymentErrorToNone : Lambda<Any?>(1), Function1<Throwable, Any?> {
    override fun invoke(throwable: Throwable): Any = Option.none
}
