/*
 * Holds the text shown across the alternative-flights flow as Gson reads it from JSON: the pricing
 * of the original flight, takeover screen copy, flight list header copy, and change confirmation
 * copy with its illustration.
 */
package com.eldevan.air.pricefreeze.frozen

import com.google.gson.annotations.SerializedName
import com.eldevan.api.illustrations.Illustrations

/**
 * Every field is non-null in Kotlin, but Gson fills fields by reflection, so a key missing from
 * the JSON can still leave one null.
 */
data class ApiAlternativeFlightsCopy(
    @SerializedName("originalFlightPricing")
    val originalFlightPricing: ApiOriginalFlightPricing,
    @SerializedName("takeoverTitle")
    val takeoverTitle: String,
    @SerializedName("takeoverBody")
    val takeoverBody: String,
    @SerializedName("takeoverCTA")
    val takeoverCTA: String,
    @SerializedName("flightListHeaderTitle")
    val flightListHeaderTitle: String,
    @SerializedName("flightListHeaderBody")
    val flightListHeaderBody: String,
    @SerializedName("flightListHeaderBanner")
    val flightListHeaderBanner: String,
    @SerializedName("changeConfirmationHeaderIcon")
    val changeConfirmationHeaderIcon: Illustrations,
    @SerializedName("changeConfirmationHeaderTitle")
    val changeConfirmationHeaderTitle: String,
    @SerializedName("changeConfirmationHeaderBody")
    val changeConfirmationHeaderBody: String,
    @SerializedName("changeConfirmationDepositMessage")
    val changeConfirmationDepositMessage: String
)
