/*
 * Orders lodging reservations latest check-in first; swapping the arguments makes null dates sort
 * last.
 */
package com.eldevan.helpcenter.views

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation

class LodgingCheckInDesc<T> : Comparator<LodgingReservation> {
    override fun compare(r1: LodgingReservation, r2: LodgingReservation): Int =
        compareValues(r2.checkInDate, r1.checkInDate)
}
