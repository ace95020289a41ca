/*
 * Maps a ReservationsParcelable to its list of AppReservation, as a function object that can be
 * passed wherever such a mapper is expected.
 */
package com.eldevan.mountainview.models.routereport

import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.utils.saveditems.ReservationsParcelable

internal object ReservationFunnelReservationsMapper :
    (ReservationsParcelable) -> List<AppReservation> {
    override fun invoke(itOption: ReservationsParcelable): List<AppReservation> =
        itOption.reservations
}
