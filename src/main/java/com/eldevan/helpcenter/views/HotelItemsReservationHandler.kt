/*
 * Each LodgingReservation it receives is turned into an OnHotelBookingItemClicked, built with the
 * delegate, which is then enqueued on that delegate.
 */
package com.eldevan.helpcenter.views

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import kotlin.Unit

class HotelItemsReservationHandler(private val receiver: HelpCenterViewModelDelegate) : (LodgingReservation) -> Unit {
    override fun invoke(p1: LodgingReservation) {
        receiver.enqueue(OnHotelBookingItemClicked(receiver, p1))
    }
}
