/*
 * Handles the state that a remote UI offer screen publishes. For each choice it records tracking
 * info under a key built from the tag, the offer index and the choice position. It then stores the
 * choices in the manager and moves the coordinator to the next offer.
 */
package com.eldevan.air.protection.offers

import com.google.gson.JsonObject
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.tracking.event.trackable

class ProtectionOffersPublishStateHandler(private val coordinator: ProtectionOffersCoordinatorImpl, private val offerIndex: Int) : PublishStateHandler {
    override fun publishState(response: JsonObject) {
        val choice = coordinator.gson.fromJson(response, RemoteUIChoice::class.java)
        choice.choices?.forEachIndexed { i, value ->
            val key = "${coordinator.ancillaryManager.forwardTrackingTag}_${offerIndex}_$i"
            coordinator.forwardTrackingTracker.addForwardTrackingInfo(key, trackable { putAll(value.trackingProperties) })
        }
        // Null choices are stored as an empty list.
        coordinator.ancillaryManager.setChoice(ShopFareAncillaryManager.OfferChoiceSelections(choice.choices ?: listOf(), offerIndex))
        coordinator.displayNextOffer(offerIndex)
    }
}
