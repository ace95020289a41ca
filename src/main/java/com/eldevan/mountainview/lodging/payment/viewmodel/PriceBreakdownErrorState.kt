/*
 * Reducer step for a failed price breakdown fetch. It clears priceBreakdownError in the state and
 * hands the throwable to the view as an OnPriceBreakdownError effect.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.mvi.base.Change

class PriceBreakdownErrorState(private val delegate: ReviewPaymentViewModelDelegate,
                               private val error: Throwable) : Function1<ReviewPaymentViewModelDelegate.InnerState, Change<ReviewPaymentViewModelDelegate.InnerState, Effect>> {
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): Change<ReviewPaymentViewModelDelegate.InnerState, Effect> {
        // The error travels only in the effect. The loading flag is left as it is in the current
        // state.
        val state = current.copy(priceBreakdownError = null)
        return delegate.withEffects(state, Effect.OnPriceBreakdownError(error))
    }

}
