/*
 * Clears isBunnyRunning once a 3DS payment attempt finishes, leaving all other state as it was.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change

internal class PayWith3DSFinishedChange(val delegate: UPCViewModelDelegate) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(
        isBunnyRunning = false,
    ))
}
