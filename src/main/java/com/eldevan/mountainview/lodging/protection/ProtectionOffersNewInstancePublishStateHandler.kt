/*
 * Decodes each published JSON response into ProtectionOffersState, converts it to its domain
 * model, and reports it to the coordinator together with the index given at construction.
 */
package com.eldevan.mountainview.lodging.protection

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.api.protection.model.ProtectionOffersState
import com.eldevan.mountainview.lodging.api.protection.toDomainModel
import com.eldevan.remote_ui.loader.PublishStateHandler

class ProtectionOffersNewInstancePublishStateHandler(
    private val gson: Gson,
    private val currentOfferFlowIndex: Int,
) : PublishStateHandler {
    override fun publishState(response: JsonObject) {
        val state = gson.fromJson(response, ProtectionOffersState::class.java)
        // The coordinator is reached through a member of the fragment class rather than injected,
        // so it must already be set when a state is published.
        ProtectionOffersLinkLoaderFragment.coordinator.onProtectionOffersFlowViewed(
            state.toDomainModel(),
            currentOfferFlowIndex
        )
    }
}
