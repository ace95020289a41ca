/*
 * Replaces the installments dictionary and awareness data with those from a fresh response. A null
 * response clears both fields rather than keeping the old values.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.model.InstallmentResponse

internal class InstallmentsRefreshedChange(val delegate: UPCViewModelDelegate, val installmentResponse: InstallmentResponse?) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(
        installmentsDict = installmentResponse?.installmentDict,
        installmentsAwareness = installmentResponse?.installmentAwareness
    ))
}
