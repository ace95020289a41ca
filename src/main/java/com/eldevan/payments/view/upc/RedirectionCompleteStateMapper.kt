/*
 * Builds a change that sets isLoading to true and keeps every other field.
 */
package com.eldevan.payments.view.upc

class RedirectionCompleteStateMapper(
    private val delegate: UPCViewModelDelegate
) : (InnerState) -> Any {
    override operator fun invoke(state: InnerState) =
        delegate.asChange(state.copy(isLoading = true))

}
