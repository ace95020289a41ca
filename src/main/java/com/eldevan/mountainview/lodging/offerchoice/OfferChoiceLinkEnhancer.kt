/*
 * Contract for returning a link updated with an opaque quote request.
 */
package com.eldevan.mountainview.lodging.offerchoice

import com.google.gson.JsonObject

interface OfferChoiceLinkEnhancer {
    fun loadedLink(link: JsonObject, opaqueQuoteRequest: String): JsonObject
}
