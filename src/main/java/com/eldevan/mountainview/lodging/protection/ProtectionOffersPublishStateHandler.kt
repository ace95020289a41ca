/*
 * Parses each published remote-UI response into ProtectionOffersState with Gson, converts it to
 * the domain model, and reports it to the coordinator stored on
 * ProtectionOffersLinkLoaderFragment. The report is tagged with the flow index this handler was
 * built with.
 */
package com.eldevan.mountainview.lodging.protection

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.api.protection.model.ProtectionOffersState
import com.eldevan.mountainview.lodging.api.protection.toDomainModel
import com.eldevan.remote_ui.loader.PublishStateHandler

class ProtectionOffersPublishStateHandler(
    private val gson: Gson,
    private val currentOfferFlowIndex: Int
) : PublishStateHandler {

    override fun publishState(response: JsonObject) {
        val state = gson.fromJson(
            response,
            ProtectionOffersState::class.java
        )

        ProtectionOffersLinkLoaderFragment.coordinator.onProtectionOffersFlowViewed(
            protectionOffers = state!!.toDomainModel(),
            currentFlowIndex = currentOfferFlowIndex
        )
    }
}
