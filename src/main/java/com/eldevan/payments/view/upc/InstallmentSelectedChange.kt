package com.eldevan.payments.view.upc

import com.eldevan.payments.model.BankingInstallmentsVariant
import com.eldevan.payments.model.InstallmentResult

internal class InstallmentSelectedChange(val installment: InstallmentResult?, val delegate: UPCViewModelDelegate) : (InnerState) -> ViewModelOutput<InnerState, UPCScreenState, Effect> {
    override fun invoke(state: InnerState): ViewModelOutput<InnerState, UPCScreenState, Effect> {
        // A null installment clears the current selection.
        val newState = state.copy(selectedInstallment = installment)
        // Only the NonMandatory variant closes the sheet on selection; other variants leave it
        // open.
        return if (delegate.upcConfig.bankingInstallmentsVariant == BankingInstallmentsVariant.NonMandatory) {
            delegate.withEffects(newState, Effect.HideBottomSheet)
        } else {
            delegate.asChange(newState)
        }
    }
}
