/*
 * Carries one money amount as parsed from JSON: its currency, display text, numeric value and the
 * same amount in USD.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class PriceDTO(
    @SerializedName("currency")
    val currency: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("value")
    val value: Double,

    @SerializedName("valueInUsd")
    val valueInUsd: Double
)
