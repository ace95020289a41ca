/*
 * Pairs the totalPrice and tripTotal Price values of a quote response, which Gson reads from the
 * same-named JSON keys.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Price

data class LodgingPriceWithAncillaryResponse(
        @SerializedName("totalPrice") val totalPrice: Price,
        @SerializedName("tripTotal") val tripTotal: Price
)
