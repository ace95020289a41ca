/*
 * Declares the single step that prices a rebooking for a shopped trip, emitting quote data or
 * nothing.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData

import io.reactivex.Maybe

interface ChfarPriceQuoteManager {

    fun obtainPriceQuote(
        shoppedTrip: ShoppedTrip,
        rebookingFlow: RebookingFlow,
    ) : Maybe<PriceQuoteData>


}
