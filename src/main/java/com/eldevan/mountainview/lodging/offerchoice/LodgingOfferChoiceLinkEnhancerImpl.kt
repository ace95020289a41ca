/*
 * Injects an opaque quote request into a remote UI link by parsing the link and its body with Gson
 * and re-serializing both.
 */
package com.eldevan.mountainview.lodging.offerchoice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.offerchoice.OfferRedemptionChoiceAction
import com.eldevan.remote_ui.core.models.RemoteUILink

internal class LodgingOfferChoiceLinkEnhancerImpl(
    private val gson: Gson
) :
    OfferChoiceLinkEnhancer {

    override fun loadedLink(link: JsonObject, opaqueQuoteRequest: String): JsonObject {
        val remoteLink = gson.fromJson(link, RemoteUILink::class.java)

        // Only the body changes, since copy keeps the link's other fields. The updated Lodging
        // action is serialized against the base OfferRedemptionChoiceAction type.
        return gson.toJsonTree(
            remoteLink.copy(
                body = gson.toJsonTree(
                    gson.fromJson(remoteLink.body, OfferRedemptionChoiceAction.Lodging::class.java)
                        .copy(opaqueQuoteRequest = opaqueQuoteRequest),
                    OfferRedemptionChoiceAction::class.java
                ).asJsonObject
            ),
            RemoteUILink::class.java
        ).asJsonObject
    }
}
