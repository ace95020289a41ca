package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The price a slim lodging is offered at. price and priceWithoutCarrotCash are required; the
 * discounts, savings, tracking properties and taxes flag are null when the response omits them.
 */
data class SlimLodgingPrice(
    @SerializedName("price") val price: LodgingPriceComponent,
    @SerializedName("priceWithoutCarrotCash") val priceWithoutCarrotCash: LodgingPriceComponent,
    @SerializedName("advertisedDiscounts") val advertisedDiscounts: List<AdvertisedDiscount>?,
    @SerializedName("savings") val savings: Savings?,
    @SerializedName("taxesNotIncluded") val taxesNotIncluded: Boolean?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
)
