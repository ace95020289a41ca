/*
 * Parses the JSON state that the flow publishes into an OfferRedemptionChoiceState. It then
 * reports completion to the coordinator with the opaque quote request and a tracker built from
 * that state.
 */
package com.eldevan.mountainview.lodging.offerchoice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.offerchoice.OfferRedemptionChoiceState
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.tracking.event.trackable
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator

class OfferRedemptionChoicePublishStateHandler(
        private val gson: Gson,
        private val coordinator: OfferRedemptionChoiceCoordinator
) : PublishStateHandler {

    /**
     * Gson parsing errors are not caught here and reach the caller. The tracker wraps the same
     * parsed state whose quote is passed on.
     */
    override fun publishState(response: JsonObject) {
        val state = gson.fromJson(response, OfferRedemptionChoiceState::class.java)
        val opaqueQuote = state.opaqueQuoteRequest
        val tracker = trackable(OfferRedemptionChoiceTracking(state))
        coordinator.onOfferRedemptionChoiceComplete(opaqueQuote, tracker)
    }
}
