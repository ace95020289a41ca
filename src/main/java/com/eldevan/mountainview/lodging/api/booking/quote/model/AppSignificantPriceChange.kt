/*
 * Describes a price change read by Gson, with each property bound to the JSON key named in
 * @SerializedName, and the amount given both as a USD Price and as strings.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Price

data class AppSignificantPriceChange(
    @SerializedName("byUsd") val byUsd: Price,
    @SerializedName("by") val by: String,
    @SerializedName("newValue") val newValue: String,
    @SerializedName("direction") val direction: AppPriceChangeDirection
)
