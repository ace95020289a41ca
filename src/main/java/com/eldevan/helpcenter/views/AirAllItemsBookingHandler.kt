/*
 * Wraps each BookingDetails it is called with in an OnAirBookingItemClicked, built with the
 * delegate, and enqueues it on that same delegate.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.selfserve.BookingDetails
import kotlin.Unit

class AirAllItemsBookingHandler(private val receiver: HelpCenterViewModelDelegate) :
    (BookingDetails) -> Unit {
    override fun invoke(p1: BookingDetails) {
        receiver.enqueue(OnAirBookingItemClicked(receiver, p1))
    }
}
