/*
 * Reducer queued by the currency handler: it swaps in the newly selected currency while keeping
 * the supported list and the selection callback, then attaches an effect announcing the change.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState
import com.eldevan.mountainview.utils.HopperCurrency

class CurrencySelectedState(
    private val delegate: SettingsViewModelDelegate,
    private val hopperCurrency: HopperCurrency,
    private val supportedCurrency: SupportedCurrency
): Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        val next = current.copy(
            currencyData = CurrencyDataHolder(
                supportedCurrencies = current.currencyData.supportedCurrencies,
                selectedCurrency = hopperCurrency,
                onCurrencySelected = current.currencyData.onCurrencySelected
            )
        )
        // The effect carries the supported currency that was picked, not the stored currency built
        // from its code.
        return delegate.withEffects(delegate.asChange(next), Effect.OnCurrencyChanged(supportedCurrency))
    }

}
