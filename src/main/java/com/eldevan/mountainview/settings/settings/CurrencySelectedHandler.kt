/*
 * Handles a currency the user picks: when it differs from the stored one, it saves it as user-set,
 * clears cached trips and forecasts, reloads saved items, queues a state update and forces a home
 * page refresh.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.utils.CurrencyPreferenceKind
import com.eldevan.mountainview.utils.HopperCurrency
import com.eldevan.mountainview.utils.SavedItem

class CurrencySelectedHandler(
    private val receiver: SettingsViewModelDelegate,
): Function1<SupportedCurrency, Unit> {

    override fun invoke(settingsCurrency: SupportedCurrency) {
        with(receiver) {

            val settings = settings
            // Compares by code only, so picking the current currency does nothing, while a null
            // stored currency always counts as a change.
            if (settings.currency?.code != settingsCurrency.code) {
                val currency = HopperCurrency(settingsCurrency.code)
                settings.setCurrency(currency, CurrencyPreferenceKind.SET_BY_USER)

                // currency changed: drop cached trips and forecasts
                tripAndForecastCacheLazy.clear()
                SavedItem.reloadCurrencySavedItems()
                enqueue(CurrencySelectedState(delegate =  receiver, hopperCurrency = currency, supportedCurrency =  settingsCurrency))
                homePageDataManager.forceRefresh()
            }


        }
    }

}
