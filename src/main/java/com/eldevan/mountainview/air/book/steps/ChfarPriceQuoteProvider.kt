/*
 * In ChfarPriceQuoteCartProviderImpl, schedulePriceQuote must complete first, because
 * obtainPriceQuote reads the quote data it stored.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.search.ShoppedTrip

import io.reactivex.Completable
import io.reactivex.Maybe

interface ChfarPriceQuoteProvider {
    fun obtainPriceQuote(): Maybe<HandledPriceQuoteData>

    fun schedulePriceQuote(
        shoppedTrip : ShoppedTrip,
        rebookingFlowType: RebookingFlowType.ChfarRebook
    ) : Completable
}
