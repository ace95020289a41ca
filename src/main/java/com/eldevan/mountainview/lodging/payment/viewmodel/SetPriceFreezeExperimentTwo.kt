/*
 * Writes the given flag into testNewUserFlow2 and wraps the copied state as a change through the
 * delegate.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class SetPriceFreezeExperimentTwo(
    private val delegate: ReviewPaymentViewModelDelegate,
    private val flag: Boolean
) : (InnerState) -> Change<InnerState, Effect> {
    /**
     * Only this field differs from the incoming state, and the same flag value can be set again.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> = delegate.asChange(
        state = state.copy(testNewUserFlow2 = flag)
    )
}
