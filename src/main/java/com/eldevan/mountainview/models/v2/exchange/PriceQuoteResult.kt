/*
 * Holds the pricing summary returned by a successful quote, and Gson reads it from the pricing
 * key.
 */
package com.eldevan.mountainview.models.v2.exchange

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing

@SerializedClassName
data class PriceQuoteResult(
    @SerializedName(value = "pricing") val pricing: ItineraryPricing.PricingSummary
)
