package com.eldevan.air.protection.offers.models

import com.google.gson.JsonObject

/**
 * This link can be displayed either via a remote UI webflow or via the rendering of a set of RUI components.
 */
sealed class OffersData {

    /**
     * A UI Definition to display
     */
    data class RemoteUIOffer(
        val link: JsonObject,
        val requiredChoices: OfferRequirement?
    ) : OffersData()

    /**
     * A Web flow link to show in order to render the offer
     */
    data class WebFlowLink(
        val link: String,
        val requiredChoices: OfferRequirement?
    ) : OffersData()
}
