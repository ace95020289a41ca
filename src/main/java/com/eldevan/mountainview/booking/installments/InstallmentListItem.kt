/*
 * Rows of the installments list: a breakdown tied to the price quote and the chosen installment,
 * or one installment option with its display texts, its selection state and a callback that
 * receives the row itself.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.payments.api.model.Installment

sealed class InstallmentListItem {
    data class BreakDownItem(
        val priceQuoteData: PriceQuoteData,
        val selectedInstallment: Installment?
    ) : InstallmentListItem()

    data class InstallmentItem(
        val installment: Installment,
        val selected: Boolean,
        val action: (item: InstallmentItem) -> Unit,
        val title: TextState,
        val subtitle: TextState,
        val footNote: TextState?
    ) : InstallmentListItem()
}
