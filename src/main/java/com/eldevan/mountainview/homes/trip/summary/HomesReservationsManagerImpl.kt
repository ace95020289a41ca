/*
 * Passes both calls straight to the provider, and fetchReservations maps onto loadTripSummary,
 * with no added transformation.
 */
package com.eldevan.mountainview.homes.trip.summary

class HomesReservationsManagerImpl(
    private val reservationsProvider: HomesReservationsProvider
) : HomesReservationsManager {

    override fun fetchReservations() = reservationsProvider.loadTripSummary()

    override fun observeReservationDetails(reservationId: String) =
        reservationsProvider.observeReservationDetails(reservationId)
}
