package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripSummaryResponse
import io.reactivex.Maybe

/** Loads the trip summary only for logged-in users; otherwise completes empty. */
class FetchReservationsLoginCheck(
        private val impl: HomesReservationsProviderImpl
) : (Boolean) -> Maybe<TripSummaryResponse> {

    /**
     * Logged-out users get an empty Maybe, so no summary is requested and subscribers see
     * completion without a value.
     */
    override fun invoke(isLoggedIn: Boolean): Maybe<TripSummaryResponse> = when {
        isLoggedIn -> impl.api
                .loadTripSummary()
        else -> Maybe.empty<TripSummaryResponse>()
    }

}
