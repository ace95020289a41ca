/*
 * Callbacks the payment activity makes after a purchase succeeds, a payment change is requested,
 * or an error is acknowledged.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface PostBookingSeatsPaymentCoordinator {
    fun onPostBookingSeatsPurchaseSuccess(itinerary: Itinerary)
    fun onChangePaymentMethod()
    fun onPostBookingSeatsPurchaseError(itinerary: Itinerary)
}
