package com.eldevan.payments.view.upc

/**
 * Clears the paying flag set when the 3DS flow started.
 */
internal class PayWith3DSFinishedChange(val delegate: UPCViewModelDelegate) : (InnerState) -> ViewModelOutput<InnerState, UPCScreenState, Effect> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(
        isPaying = false,
    ))
}
