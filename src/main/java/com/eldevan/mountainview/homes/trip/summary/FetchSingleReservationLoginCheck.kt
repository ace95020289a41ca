package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.mountainview.homes.trip.summary.api.model.response.SingleTripSummaryResponse
import io.reactivex.Maybe

/**
 * Loads a single reservation's trip summary only for logged-in users; otherwise completes empty.
 */
class FetchSingleReservationLoginCheck(
    private val impl: HomesReservationsProviderImpl,
    private val reservationId: String
) : (Boolean) -> Maybe<SingleTripSummaryResponse> {

    /**
     * Only logged-in users reach the single-summary call for reservationId; otherwise the Maybe
     * completes empty without a request.
     */
    override fun invoke(isLoggedIn: Boolean): Maybe<SingleTripSummaryResponse> = when {
        isLoggedIn -> impl.api
            .loadSingleTripSummary(reservationId)
        else -> Maybe.empty()
    }

}
