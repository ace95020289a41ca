/*
 * Applies a new price quote. When the change runs, the quote is published on the delegate's quote
 * subject. The applied discount, which may be null, is stored in a copy of the inner state that
 * becomes the change.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.mountainview.lodging.booking.quote.LodgingDiscount
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote

class QuoteUpdateChange(
    private val delegate: PurchaseViewModelDelegate,
    private val quote: LodgingPriceQuote,
    private val offersApplied: LodgingDiscount?,
) : (PurchaseViewModelDelegate.InnerState) -> PurchaseChange {
    override fun invoke(state: PurchaseViewModelDelegate.InnerState) = with(delegate) {
        quoteSubject.onNext(quote)
        val newState = state.copy(offersApplied = offersApplied)
        asChange(newState)
    }
}
