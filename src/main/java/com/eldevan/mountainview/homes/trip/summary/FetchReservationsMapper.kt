package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripSummaryResponse

/**
 * Maps every reservation of a trip summary response with the provider's response mapper.
 */
class FetchReservationsMapper(
    private val impl: HomesReservationsProviderImpl
) : (TripSummaryResponse) -> List<HomesReservation> by { it.reservations.map(impl.responseMapper::map) }
