/*
 * Keeps reservations whose check-out date, converted with toDate, is strictly before
 * LocalDate().toDate(); UpcomingHotelBookingsFilter keeps the complementary on-or-after set.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.utils.saveditems.ReservationsParcelable

import org.joda.time.LocalDate

object PastHotelBookingsFilter : (ReservationsParcelable) -> List<AppReservation> {
    override fun invoke(it: ReservationsParcelable) =
        it.reservations.filter { it.checkOutDate.toDate() < LocalDate().toDate() }
}
