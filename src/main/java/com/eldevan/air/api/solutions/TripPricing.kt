/*
 * Pairs the trip's Pricing with an optional per-user Pricing and a numeric sortValue, all read
 * from JSON and made parcelable by Parcelize.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripPricing(
    @SerializedName("tripPricing")
    val tripPricing: Pricing,

    @SerializedName("userPricing")
    val userPricing: Pricing?,

    @SerializedName("sortValue")
    val sortValue: Double
) : Parcelable
