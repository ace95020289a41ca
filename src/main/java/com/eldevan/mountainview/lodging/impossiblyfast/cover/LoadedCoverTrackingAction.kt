/*
 * Deferred tracking call: it holds a successful cover response, the load time and the team-buy
 * flag, and when run against a tracker it reports them together with the response's price freeze
 * offer and highlights.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse

/**
 * Action to track the successful load of a lodging cover.
 */
internal class LoadedCoverTrackingAction(
    private val response: LodgingCoverViewFetchResponse.Success,
    private val timeTaken: Float,
    private val isUsingTeamBuy: Boolean
) : (LodgingDetailsTracker) -> Unit {

    override fun invoke(tracker: LodgingDetailsTracker) {
        tracker.loadedCover(
            response.priceFreezeOffer,
            timeTaken,
            isUsingTeamBuy,
            response.lodgingCover.highlights,
            false,
            null,
            null
        )
    }
}
