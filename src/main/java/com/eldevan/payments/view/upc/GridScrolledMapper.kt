package com.eldevan.payments.view.upc

class GridScrolledMapper(
    private val delegate: UPCViewModelDelegate
) : (InnerState) -> Any {
    /**
     * Stays true once set; nothing here resets it.
     */
    override operator fun invoke(state: InnerState) =
        delegate.asChange(state.copy(gridWasScrolled = true))
}
