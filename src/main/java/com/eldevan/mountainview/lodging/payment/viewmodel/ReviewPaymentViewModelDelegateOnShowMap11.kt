/*
 * Builds the state update for showing the map, pairing the state with the ShowMap effect.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

// State update in onShowMap
internal class ReviewPaymentViewModelDelegateOnShowMap11(
        val delegate : ReviewPaymentViewModelDelegate) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(p0 : InnerState) : Change<InnerState, Effect> {
        // The state is passed through untouched, so the effect alone carries the map request.
        return delegate.withEffects(p0, Effect.ShowMap)
    }
}
