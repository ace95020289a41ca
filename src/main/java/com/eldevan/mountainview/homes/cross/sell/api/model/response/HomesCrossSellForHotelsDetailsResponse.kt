/*
 * Holds a cross-sell details reply as Gson parses it: listings, carousel texts and a takeover link
 * kept as a raw JSON object.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem

/**
 * Every field is nullable, so an absent key leaves null; listings reads crossSellListings and
 * crossSellCarouselMetadata reads crossSellCarouselData.
 */
data class HomesCrossSellForHotelsDetailsResponse(
        @SerializedName("crossSellListings")
        val listings: List<HomesItem>?,
        @SerializedName("crossSellCarouselData")
        val crossSellCarouselMetadata: CrossSellCarouselMetadata?,
        @SerializedName("takeoverLink")
        val takeoverLink: JsonObject?,
)
