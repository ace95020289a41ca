/*
 * Sets loadingPriceFreezeExperiments to false and returns the copied state as a change built by
 * the delegate.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class ClearPriceFreezeExperiments(
    private val delegate: ReviewPaymentViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {
    /**
     * copy keeps every other field of the incoming state as it was.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> = delegate.asChange(
        state.copy(loadingPriceFreezeExperiments = false)
    )
}
