/*
 * Zero-argument callback that binds one installment to the selection handler, so invoking it
 * reports that installment.
 */
package com.eldevan.payments.view.upc.components

import com.eldevan.payments.model.InstallmentResult

class SelectInstallmentAction(
    private val onSelectInstallment: (InstallmentResult) -> Unit,
    private val installment: InstallmentResult
) : () -> Unit {
    override fun invoke() = onSelectInstallment(installment)
}
