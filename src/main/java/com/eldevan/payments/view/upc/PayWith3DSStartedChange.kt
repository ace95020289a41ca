package com.eldevan.payments.view.upc

/**
 * Marks a payment in progress until the 3DS flow reports it finished.
 */
internal class PayWith3DSStartedChange(val delegate: UPCViewModelDelegate) : (InnerState) -> ViewModelOutput<InnerState, UPCScreenState, Effect> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(
        isPaying = true,
    ))
}
