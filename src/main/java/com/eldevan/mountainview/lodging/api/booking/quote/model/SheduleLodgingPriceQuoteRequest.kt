/*
 * Builds a Gson-serialized price quote request carrying a session id and quote text.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

/**
 * The state is always SCHEDULE_PRODUCT; only sessionId reaches the base class.
 */
class SheduleLodgingPriceQuoteRequest(sessionId: String, @SerializedName("quoteRequest") val quoteRequest: String) : BasePriceQuoteRequest(AppQuoteRequestState.SCHEDULE_PRODUCT, sessionId)
