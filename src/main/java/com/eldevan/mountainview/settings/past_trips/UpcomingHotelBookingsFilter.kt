/*
 * Keeps reservations whose check-out date, converted with toDate, is on or after
 * LocalDate().toDate(); today is read again for every reservation in the list.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.utils.saveditems.ReservationsParcelable

import org.joda.time.LocalDate

object UpcomingHotelBookingsFilter : (ReservationsParcelable) -> List<AppReservation> {
    override fun invoke(it: ReservationsParcelable) =
        it.reservations.filter { it.checkOutDate.toDate() >= LocalDate().toDate() }
}
