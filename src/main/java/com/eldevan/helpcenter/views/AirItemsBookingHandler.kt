/*
 * Queues an OnAirBookingItemClicked on the delegate for every BookingDetails passed in, giving the
 * action both the delegate and the booking.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.selfserve.BookingDetails
import kotlin.Unit

class AirItemsBookingHandler(private val receiver: HelpCenterViewModelDelegate) :
    (BookingDetails) -> Unit {
    override fun invoke(p1: BookingDetails) {
        receiver.enqueue(OnAirBookingItemClicked(receiver, p1))
    }
}
