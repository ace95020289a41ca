/*
 * Transformer that keeps the state as it is and has the delegate attach the ShowRBIGuideline
 * effect, so applying it only raises that effect.
 */
package com.eldevan.payments.view.create

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.view.create.CreatePaymentViewModelDelegate.InnerState

internal class RbiGuidelineEffect(
    private val viewModelDelegate: CreatePaymentViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        return viewModelDelegate.withEffects(state, Effect.ShowRBIGuideline)
    }
}
