/*
 * Stores the JSON offer objects passed to setOfferLinks and returns one of them by list position.
 */
package com.eldevan.mountainview.lodging.booking

import com.google.gson.JsonObject

public class LodgingProtectionOffersManagerImpl : LodgingProtectionOffersManager {

    lateinit var offers: List<JsonObject>

    /**
     * An index that is out of range gives null, but calling this before setOfferLinks throws.
     */
    override fun getOfferLink(index: Int): JsonObject? = offers.getOrNull(index)

    override fun setOfferLinks(links: List<JsonObject>) {
        this.offers = links
    }
}
