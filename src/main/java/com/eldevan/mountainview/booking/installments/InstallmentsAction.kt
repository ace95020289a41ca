/*
 * Actions the installment delegate handles: pick a plan item, submit the selection, or dismiss.
 */
package com.eldevan.mountainview.booking.installments

sealed class InstallmentsAction {
    data class SelectInstallment(val installmentItem: InstallmentListItem.InstallmentItem) : InstallmentsAction()
    object Dismiss : InstallmentsAction()
    object Submit : InstallmentsAction()
}
