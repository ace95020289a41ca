/*
 * Carries the booking recommendation texts and two Price values read by Gson, with every field
 * nullable so any key may be absent; unlike the amenity models, it is not Parcelable.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName

data class AppBookingRecommendation(
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("shortText")
    val shortText: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("watchText")
    val watchText: String?,
    @SerializedName("fuzzyPrice")
    val fuzzyPrice: Price?,
    @SerializedName("priceWhenRequested")
    val priceWhenRequested: Price?,
    @SerializedName("AppBookingRecommendation")
    val appBookingRecommendation: String?
)
