/*
 * Sorts lodging reservations earliest check-out first; a null check-out date ranks before any set
 * date.
 */
package com.eldevan.helpcenter.views

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation

class LodgingCheckOutAscB<T> : Comparator<LodgingReservation> {
    override fun compare(r1: LodgingReservation, r2: LodgingReservation): Int =
        compareValues(r1.checkOutDate, r2.checkOutDate)
}
