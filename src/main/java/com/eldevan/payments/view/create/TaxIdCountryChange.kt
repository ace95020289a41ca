/*
 * Transformer that sets whether the tax ID field is shown, based on the card country from a BIN
 * lookup and the delegate's taxIdCountries collection.
 */
package com.eldevan.payments.view.create

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.model.BinServiceResult
import com.eldevan.payments.view.create.CreatePaymentViewModelDelegate.InnerState

internal class TaxIdCountryChange(
    private val binResult: BinServiceResult,
    private val viewModelDelegate: CreatePaymentViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        // A null country returns the state unchanged and keeps any earlier showTaxId value.
        // Otherwise the country is upper-cased before the lookup, so "de" is checked as "DE".
        return binResult.country?.let {
            viewModelDelegate.asChange(
                state.copy(
                    showTaxId = viewModelDelegate.taxIdCountries.contains(
                        it.uppercase()
                    )
                )
            )
        } ?: viewModelDelegate.asChange(state)
    }
}
