/*
 * Orders lodging reservations by check-out date, earliest first, with compareValues placing null
 * dates first.
 */
package com.eldevan.helpcenter.views

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation

class LodgingCheckOutAscA<T> : Comparator<LodgingReservation> {
    override fun compare(r1: LodgingReservation, r2: LodgingReservation): Int =
        compareValues(r1.checkOutDate, r2.checkOutDate)
}
