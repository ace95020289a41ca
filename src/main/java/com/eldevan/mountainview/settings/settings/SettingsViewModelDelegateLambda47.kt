/*
 * Builds a settings change that swaps the selected currency while keeping the supported list and
 * the selection callback. It then attaches an OnCurrencyChanged effect carrying the
 * SupportedCurrency.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.utils.HopperCurrency

class SettingsViewModelDelegateLambda47(
    val viewModelDelegate: SettingsViewModelDelegate,
    val newCurrency: HopperCurrency,
    val supportedCurrency: SupportedCurrency
) : (Any) -> Any {

    override fun invoke(obj: Any): Any {
        val innerState = obj as SettingsViewModelDelegate.InnerState
        val currencyData = innerState.currencyData
        val innerState2 = innerState.copy(
            currencyData = CurrencyDataHolder(currencyData.supportedCurrencies, newCurrency, currencyData.onCurrencySelected)
        )
        // Here withEffects receives the asChange result rather than the raw state.
        return viewModelDelegate.withEffects(viewModelDelegate.asChange(innerState2), Effect.OnCurrencyChanged(supportedCurrency))
    }
}
