/*
 * Receives a published JSON state, maps it to OfferRedemptionChoiceState with Gson, and reports
 * completion to the coordinator. The single parsed state supplies both the opaque parameters and
 * the data wrapped for tracking.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.offerchoice.OfferRedemptionChoiceTracking
import com.eldevan.mountainview.offerchoice.OfferRedemptionChoiceState
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.tracking.event.trackable
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator

class OfferRedemptionChoiceLoaderFragmentNewInstance2Handler(
    private val gson: Gson,
    private val coordinator: OfferRedemptionChoiceCoordinator,
) : PublishStateHandler {
    override fun publishState(response: JsonObject) {
        val stateParsed =
            gson.fromJson(response, OfferRedemptionChoiceState::class.java)

        // The tracking object is built from the whole parsed state and wrapped with trackable. It
        // is then handed over alongside opaqueParameters in one completion call.
        coordinator.onOfferRedemptionChoiceComplete(
            stateParsed.opaqueParameters,
                trackable(
                    OfferRedemptionChoiceTracking(
                        stateParsed,
                        )
                ),
        )
    }
}
