/*
 * Stores protection offer links and returns one by index, which may be null.
 */
package com.eldevan.mountainview.lodging.booking

import com.google.gson.JsonObject

interface LodgingProtectionOffersManager {

    fun setOfferLinks(offerLinks : List<JsonObject>)

    fun getOfferLink(offerIndex: Int) : JsonObject?
}
