/*
 * Builds a change that sets isLoading to false and leaves the rest of the state as it was.
 */
package com.eldevan.payments.view.upc

class SuccessOpenSessionResponseMapper(
    private val delegate: UPCViewModelDelegate
) : (InnerState) -> Any {
    override operator fun invoke(state: InnerState) =
        delegate.asChange(
            state.copy(
                isLoading = false,
            )
        )
}
