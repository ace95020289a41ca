/*
 * Reducer that copies the delegate's inner state with the chosen payment method and wraps the copy
 * as a change through the delegate.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PaymentMethodChangeState(
    private val delegate: PostBookingSeatsPaymentViewModelDelegate,
    private val method: Option<PaymentMethod>
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(input: Any): Any {
        val state = input as PostBookingSeatsPaymentViewModelDelegate.InnerState
        return with(delegate) {
            // An option with no value sets the payment method to null, and the other fields keep
            // their values.
            state.copy(paymentMethod = method.value).asChange()
        }
    }
}
