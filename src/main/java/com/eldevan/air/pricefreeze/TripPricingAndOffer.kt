/*
 * Holds a trip's pricing, an optional user-specific pricing and a fare lock offer; Gson reads it
 * by the serialized names, and Parcelable lets it pass between Android components.
 */
package com.eldevan.air.pricefreeze

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripPricingAndOffer(
    @SerializedName("tripPricing") val tripPricing: Pricing,
    @SerializedName("userPricing") val userTripPricing: Pricing?,
    @SerializedName("offer") val offer: AppFareLockOffer
) : Parcelable {

    @Parcelize
    data class Pricing(
        @SerializedName("base") val base: String,
        @SerializedName("taxes") val taxes: String?,
        @SerializedName("total") val total: String
    ) : Parcelable
}
