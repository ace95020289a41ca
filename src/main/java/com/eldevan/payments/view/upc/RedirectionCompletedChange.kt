package com.eldevan.payments.view.upc

/**
 * Ends the paying state after a redirect returns; other fields are kept.
 */
internal class RedirectionCompletedChange(val delegate: UPCViewModelDelegate) : (InnerState) -> ViewModelOutput<InnerState, UPCScreenState, Effect> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(
        isPaying = false,
    ))
}
