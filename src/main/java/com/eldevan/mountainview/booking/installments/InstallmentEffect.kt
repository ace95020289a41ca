/*
 * Closed set of one-off outcomes for the installments flow: submit an installment, select a list
 * row, or dismiss the screen.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.payments.api.model.Installment

sealed class InstallmentEffect {
    data class SubmitInstallment(val installment: Installment) : InstallmentEffect()
    data class SelectInstallment(val installmentItem: InstallmentListItem.InstallmentItem) : InstallmentEffect()
    object DismissInstallmentsScreen: InstallmentEffect()
}
