/*
 * Turns an optional saved-reservations holder into its list of reservations, as a plain function
 * value.
 */
package com.eldevan.mountainview.models.routereport

import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.saveditems.ReservationsParcelable

internal object ReservationsOptionMapper : Function1<Option<ReservationsParcelable>, List<AppReservation>> {
    override fun invoke(option: Option<ReservationsParcelable>): List<AppReservation> {
        // When the option is empty, getOrElse supplies an empty list instead.
        return option.map { it.reservations }.getOrElse { emptyList() }
    }
}
