/*
 * Given an optional payment method, builds a reducer bound to the delegate, a slim payment method
 * and an itinerary, which later writes the method and the itinerary's currency into the inner
 * state.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.mountainview.booking.paymentmethods.api.SlimPaymentMethod
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PaymentMethodSelected(
    private val delegate: PostBookingSeatsPaymentViewModelDelegate,
    private val slimPaymentMethod: SlimPaymentMethod,
    private val itinerary: Itinerary
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(input: Any): Any {
        // Nothing is applied here, because the state is touched only when the returned reducer
        // runs.
        val method = input as Option<PaymentMethod>
        return PaymentMethodStateChange(delegate, slimPaymentMethod, itinerary, method)
    }
}
