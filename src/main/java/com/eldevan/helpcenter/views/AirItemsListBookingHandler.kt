/*
 * Each BookingDetails it receives becomes an OnAirBookingItemClicked, built with the delegate,
 * that is enqueued on that delegate.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.selfserve.BookingDetails
import kotlin.Unit

class AirItemsListBookingHandler(private val receiver: HelpCenterViewModelDelegate) :
    (BookingDetails) -> Unit {
    override fun invoke(p1: BookingDetails) {
        receiver.enqueue(OnAirBookingItemClicked(receiver, p1))
    }
}
