/*
 * Builds the state update that records whether the tip is added.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

// State update in onTipToggled
internal class ReviewPaymentViewModelDelegateOnTipToggled1(
        val delegate : ReviewPaymentViewModelDelegate,
        val shouldAdd : Boolean) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(p0 : InnerState) : Change<InnerState, Effect> {
        // tipEnabled takes shouldAdd as given instead of flipping the old value, so repeated true
        // stays true.
        return delegate.asChange(p0.copy(tipEnabled = shouldAdd))
    }
}
