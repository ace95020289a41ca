/*
 * Holds the outcome of a price quote as either the quote data or the polling error that ended it.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.api.PollingErrorException
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData

sealed class HandledPriceQuoteData {
    data class Success(val data: PriceQuoteData) : HandledPriceQuoteData()
    data class Error(val exception: PollingErrorException) : HandledPriceQuoteData()
}
