/*
 * Clears isBunnyRunning after a redirection completes, the same state update the 3DS finished
 * change makes.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change

internal class RedirectionCompletedChange(val delegate: UPCViewModelDelegate) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(
        isBunnyRunning = false,
    ))
}
