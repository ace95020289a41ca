/*
 * Transformer that leaves the incoming state unchanged and has the delegate pair it with the
 * AttemptLaunchCardScanOnStart effect, so applying it only schedules the card scan launch.
 */
package com.eldevan.payments.view.create

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.view.create.CreatePaymentViewModelDelegate.InnerState

internal class CardScanLaunchOnStartEffect(
    private val viewModelDelegate: CreatePaymentViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        return viewModelDelegate.withEffects(state, Effect.AttemptLaunchCardScanOnStart)
    }
}
