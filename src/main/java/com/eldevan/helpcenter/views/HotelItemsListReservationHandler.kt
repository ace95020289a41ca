/*
 * Queues an OnHotelBookingItemClicked on the delegate for every LodgingReservation passed in,
 * handing the action both the delegate and that reservation.
 */
package com.eldevan.helpcenter.views

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import kotlin.Unit

class HotelItemsListReservationHandler(private val receiver: HelpCenterViewModelDelegate) :
    (LodgingReservation) -> Unit {
    override fun invoke(p1: LodgingReservation) {
        receiver.enqueue(OnHotelBookingItemClicked(receiver, p1))
    }
}
