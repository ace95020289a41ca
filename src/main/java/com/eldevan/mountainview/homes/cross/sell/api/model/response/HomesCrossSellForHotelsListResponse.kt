/*
 * Holds one page of a cross-sell list reply as Gson parses it. Every field is nullable, so a key
 * missing from the JSON leaves that property null rather than failing the parse.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.WrappedJson
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem

/**
 * The Kotlin names differ from two keys: listings reads crossSellListings and
 * crossSellCarouselMetadata reads crossSellCarouselData. The nextPageToken field shares its key
 * with the request's nextPageToken.
 */
data class HomesCrossSellForHotelsListResponse(
        @SerializedName("crossSellListings")
        val listings: List<HomesItem>?,
        @SerializedName("crossSellCarouselData")
        val crossSellCarouselMetadata: CrossSellCarouselMetadata?,
        @SerializedName("itemFrequency")
        val itemFrequency: Int?,
        @SerializedName("takeoverLink")
        val takeoverLink: JsonObject?,
        @SerializedName("priceComparisonBanner")
        val priceComparisonBanner: PriceComparisonBanner?,
        @SerializedName("trackingProperties")
        val trackingProperties: WrappedJson<JsonElement>?,
        @SerializedName("nextPageToken")
        val nextPageToken: String?,
        @SerializedName("configuration")
        val configuration: HomesCrossSellListConfiguration?
)
