/*
 * Records the chosen installment, where null clears the selection. With the NonMandatory banking
 * installments variant, it also asks the view to hide the bottom sheet.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.model.BankingInstallmentsVariant
import com.eldevan.payments.model.InstallmentResult

internal class InstallmentSelectedChange(val installment: InstallmentResult?, val delegate: UPCViewModelDelegate) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(selectedInstallment = installment)
        // Other variants leave the sheet open.
        return if (delegate.upcConfig.bankingInstallmentsVariant == BankingInstallmentsVariant.NonMandatory) {
            delegate.withEffects(newState, Effect.HideBottomSheet)
        } else {
            delegate.asChange(newState)
        }
    }
}
