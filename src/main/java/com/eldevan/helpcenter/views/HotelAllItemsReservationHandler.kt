/*
 * Wraps each LodgingReservation it is called with in an OnHotelBookingItemClicked, built with the
 * delegate, and enqueues that action on the same delegate.
 */
package com.eldevan.helpcenter.views

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import kotlin.Unit

class HotelAllItemsReservationHandler(private val receiver: HelpCenterViewModelDelegate) :
    (LodgingReservation) -> Unit {
    override fun invoke(p1: LodgingReservation) {
        receiver.enqueue(OnHotelBookingItemClicked(receiver, p1))
    }
}
