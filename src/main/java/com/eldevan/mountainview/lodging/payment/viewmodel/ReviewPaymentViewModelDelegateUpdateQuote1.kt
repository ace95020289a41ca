package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

// State update in updateQuote: pushes the quote again, so the breakdown stream sees it
internal class ReviewPaymentViewModelDelegateUpdateQuote1(
        val delegate : ReviewPaymentViewModelDelegate,
        val quote : LodgingPriceQuote) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(p0 : InnerState) : Change<InnerState, Effect> {
        delegate.quoteSubject.onNext(quote)
        return delegate.asChange(p0.copy(priceQuote = quote))
    }
}
