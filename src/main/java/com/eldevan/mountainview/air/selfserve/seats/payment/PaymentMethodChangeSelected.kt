/*
 * Takes an optional payment method and returns a reducer that sets it, so the state update waits
 * until the reducer gets the current state.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PaymentMethodChangeSelected(
    private val delegate: PostBookingSeatsPaymentViewModelDelegate
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(input: Any): Any {
        // The cast checks only the Option type, so any other input throws ClassCastException.
        val method = input as Option<PaymentMethod>
        return PaymentMethodChangeState(method = method, delegate = delegate)
    }
}
