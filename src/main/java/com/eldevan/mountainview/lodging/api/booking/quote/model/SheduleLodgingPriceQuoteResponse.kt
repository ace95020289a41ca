/*
 * Gson response wrapper whose single property reads the capitalized "AppQuoteResponse" JSON key.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

class SheduleLodgingPriceQuoteResponse(
    @SerializedName(value = "AppQuoteResponse")
    val AppQuoteResponse: AppQuoteResponseState
)
