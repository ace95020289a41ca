/*
 * Builds a state change through the delegate that sets gridWasScrolled to true and keeps every
 * other field.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change

class GridScrolledMapper(
    private val delegate: UPCViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {
    override operator fun invoke(state: InnerState) =
        delegate.asChange(state.copy(gridWasScrolled = true))
}
