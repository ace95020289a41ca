/*
 * States of the plan picker: Loading at first, Loaded with the list items and the chosen plan, or
 * LoadError when no plans or quote data exist.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.payments.api.model.Installment

sealed class InstallmentsState {

    data class Loaded(
        val installmentListItems: List<InstallmentListItem>?,
        val installmentSelected: Installment?
    ) : InstallmentsState()

    object Loading : InstallmentsState()
    object LoadError : InstallmentsState()
}
