/*
 * Holds one lodging price offer as Gson decodes it from JSON: the shown price and its total,
 * optional web price and savings, prices compared from other providers, and a grand total. Each
 * property has an explicit @SerializedName, so renaming a Kotlin property leaves its JSON key
 * unchanged. Tracking properties and the room and offer selection links stay raw Gson trees,
 * carried along without a typed model.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Nullable types mark fields the JSON may omit. Gson fills properties by reflection and does not
 * check Kotlin nullability, so a missing non-null field such as grandTotal can still arrive as
 * null.
 */
data class LodgingPrice(
    @SerializedName("opaqueShopRequest")
    val opaqueShopRequest: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("totalPrice")
    val totalPrice: Price,
    @SerializedName("webPrice")
    val webPrice: Price?,
    @SerializedName("totalWebPrice")
    val totalWebPrice: Price?,
    @SerializedName("savings")
    val savings: Price?,
    @SerializedName("comparePrices")
    val comparePrices: List<LodgingComparePrice>,
    @SerializedName("priceComparisonHeading")
    val priceComparisonHeading: String,
    @SerializedName("carrotCashSummary")
    val carrotCashSummary: CarrotCashSummary?,
    @SerializedName("watchCopy")
    val watchCopy: WatchCopy,
    @SerializedName("lowestComparePrice")
    val lowestComparePrice: LodgingComparePrice?,
    @SerializedName("providerName")
    val providerName: String,
    @SerializedName("supplierRateCategory")
    val supplierRateCategory: String?,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,
    @SerializedName("bookingRecommendation")
    val bookingRecommendation: AppBookingRecommendation?,
    @SerializedName("discountHunting")
    val discountHunting: DiscountHunting?,
    @SerializedName("roomSelectionLink")
    val roomSelectionLink: JsonObject?,
    @SerializedName("offerSelectionLink")
    val offerSelectionLink: JsonObject?,
    @SerializedName("grandTotal")
    val grandTotal: Price,
    @SerializedName("externalBookingUrl")
    val externalBookingUrl: String?,
    @SerializedName("taxesNotIncluded")
    val taxesNotIncluded: Boolean
)
