/*
 * Pairs a quote request state with a token for a price quote call; Gson writes the state under the
 * JSON key AppQuoteRequest.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

/**
 * Declared open, so subclasses can add fields beside these two.
 */
open class BasePriceQuoteRequest (
        @SerializedName(value = "AppQuoteRequest") val requestState: AppQuoteRequestState,
        @SerializedName(value = "token") val token: String
)
