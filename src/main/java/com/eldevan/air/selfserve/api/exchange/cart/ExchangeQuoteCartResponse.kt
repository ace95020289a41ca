/*
 * Holds the quote and session IDs that a Poll request sends back, plus an idempotency key, under
 * fixed Gson names.
 */
package com.eldevan.air.selfserve.api.exchange.cart

import com.google.gson.annotations.SerializedName

data class ExchangeQuoteCartResponse(
    @SerializedName("quoteId")
    val quoteId: QuoteId,
    @SerializedName("quoteSessionId")
    val quoteSessionId: QuoteSessionId,
    @SerializedName("idempotencyKey")
    val idempotencyKey: IdempotencyKey,
)
