/*
 * Extends the seat-selection context with what post-booking selection needs: a session UUID, the
 * booked itinerary and its air-models id, and an observable payment method with a setter.
 */
package com.eldevan.mountainview.air.selfserve.seats

import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionContext
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option
import io.reactivex.Observable
import java.util.UUID

interface PostBookingSeatsSelectionContext : SeatsSelectionContext {
    val sessionId: UUID
    val itineraryId: com.eldevan.air.models.Itinerary.Id
    val itinerary: Itinerary
    val paymentMethodId: Observable<Option<PaymentMethod.Id>>

    fun setPaymentMethod(paymentMethodId: PaymentMethod.Id)
}
