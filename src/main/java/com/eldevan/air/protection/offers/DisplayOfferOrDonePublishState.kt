package com.eldevan.air.protection.offers

import com.google.gson.JsonObject
import com.eldevan.remote_ui.loader.PublishStateHandler

/**
 * Receives the result of the offer at [offerIndex]: the choice is recorded and the next offer
 * shown, or the offers flow is done. Without an index no offer was shown, so the walk starts over.
 */
class DisplayOfferOrDonePublishState(
    private val coordinator: ProtectionOffersCoordinatorImpl,
    private val offerIndex: Int?
) : PublishStateHandler {
    override fun publishState(response: JsonObject) {
        if (offerIndex != null) {
            ProtectionOffersPublishStateHandler(coordinator, offerIndex).publishState(response)
        } else {
            coordinator.displayNextOffer(null)
        }
    }
}
