/*
 * Builds a state change that sets isBunnyRunning to true and keeps every other field.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change

class PayWithApmStateMapper(
    private val delegate: UPCViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {
    override operator fun invoke(innerState: InnerState) =
        delegate.asChange(innerState.copy(isBunnyRunning = true))
}
