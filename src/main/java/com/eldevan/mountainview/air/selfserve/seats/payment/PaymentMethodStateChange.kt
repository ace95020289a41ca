/*
 * Reducer that records the slim payment method's id on the shared selection context, then returns
 * the inner state with the itinerary's total currency and the chosen method, wrapped as a change.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.mountainview.booking.paymentmethods.api.SlimPaymentMethod
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PaymentMethodStateChange(
    private val delegate: PostBookingSeatsPaymentViewModelDelegate,
    private val slimPaymentMethod: SlimPaymentMethod,
    private val itinerary: Itinerary,
    private val method: Option<PaymentMethod>
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(input: Any): Any {
        val state = input as PostBookingSeatsPaymentViewModelDelegate.InnerState
        // Runs on every call, before the copy, and takes the id from the slim method rather than
        // from the option.
        delegate.seatsSelectionContext.setPaymentMethod(PaymentMethod.Id(slimPaymentMethod.id))
        return with(delegate) {
            state.copy(
                currency = itinerary.itineraryPricing.pricing.totalPricing.currency,
                paymentMethod = method.value
            ).asChange()
        }
    }
    
}
