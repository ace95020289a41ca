package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.HomesReservationsParcelable

/**
 * Stores the fetched reservations in the saved item.
 */
class FetchReservationsSaver(
    private val impl: HomesReservationsProviderImpl
) : (List<HomesReservationsParcelable.Reservation>) -> Unit by { reservations ->
    impl.homesReservationsSavedItem.value.provide(HomesReservationsParcelable(reservations))
}
