/*
 * Eligibility reply holding optional details plus tracking properties kept as raw JSON, and either
 * part may be absent.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ExchangeEligibilityResponse(
    @SerializedName("tripExchangeEligibility")
    val tripExchangeEligibility: ExchangeEligibilityDetails?,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,
)
