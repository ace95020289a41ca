/*
 * Describes a price change read from JSON: display text, its direction and the change as a
 * whole-number percentage.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppPriceChangeDirection

data class AppLodgingPriceChange(
    @SerializedName("text") val text: String,
    @SerializedName("direction") val direction: AppPriceChangeDirection,
    @SerializedName("priceChangePercentage") val priceChangePercentage: Int,
)
