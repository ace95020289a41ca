package com.eldevan.payments.view.upc

import com.eldevan.payments.model.InstallmentResponse

internal class InstallmentsRefreshedChange(val delegate: UPCViewModelDelegate, val installmentResponse: InstallmentResponse?) : (InnerState) -> ViewModelOutput<InnerState, UPCScreenState, Effect> {
    /**
     * A null response clears both installment fields instead of keeping older values.
     */
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(
        installmentDictionary = installmentResponse?.installmentDict,
        installmentMessageMap = installmentResponse?.installmentAwareness
    ))
}
