/*
 * Sets isBunnyRunning when a 3DS payment attempt starts. The finished and redirection changes
 * clear it again.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change

internal class PayWith3DSStartedChange(val delegate: UPCViewModelDelegate) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(
        isBunnyRunning = true,
    ))
}
