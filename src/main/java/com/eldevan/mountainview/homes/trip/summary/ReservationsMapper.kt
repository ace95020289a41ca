package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.HomesReservationsParcelable
import com.eldevan.mountainview.utils.Option

/** Maps cached reservations, falling back to an empty list when nothing is cached. */
class ReservationsMapper(
        private val impl: HomesReservationsProviderImpl
) : (Option<HomesReservationsParcelable>) -> List<HomesReservation> by { optionOfReservations ->
    optionOfReservations.orNull?.reservations
            ?.let(impl.cacheMapper::map) ?: emptyList()
}
