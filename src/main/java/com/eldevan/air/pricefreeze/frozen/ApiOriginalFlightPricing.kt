/*
 * Holds the original flight pricing read from JSON. Every amount is kept as a string, and only
 * capBannerText may be null.
 */
package com.eldevan.air.pricefreeze.frozen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiOriginalFlightPricing(
    @SerializedName("currentPrice")
    val currentPrice: String,
    @SerializedName("frozenPrice")
    val frozenPrice: String,
    @SerializedName("singlePaxDeposit")
    val singlePaxDeposit: String,
    @SerializedName("totalDue")
    val totalDue: String,
    @SerializedName("capBannerText")
    val capBannerText: String?
)
