/*
 * Factory that turns a BIN lookup result into a state transformer. Each call wraps the result and
 * the shared delegate in a new TaxIdCountryChange, which then decides against the state it is
 * later applied to.
 */
package com.eldevan.payments.view.create

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.model.BinServiceResult
import com.eldevan.payments.view.create.CreatePaymentViewModelDelegate.InnerState

internal class TaxIdBinResultMapper(
    private val viewModelDelegate: CreatePaymentViewModelDelegate
) : (BinServiceResult) -> (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(binResult: BinServiceResult): (InnerState) -> Change<InnerState, Effect> {
        return TaxIdCountryChange(
            binResult,
            viewModelDelegate
        )
    }
}
