package com.eldevan.payments.view.upc

class PayWithApmStateMapper(
    private val delegate: UPCViewModelDelegate
) : (InnerState) -> Any {
    override operator fun invoke(innerState: InnerState) =
        delegate.asChange(innerState.copy(loading = true))
}
