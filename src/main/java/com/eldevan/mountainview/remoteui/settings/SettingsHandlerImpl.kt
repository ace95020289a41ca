/*
 * Applies currency and language choices from the remote UI to the app's settings, and acts only
 * when the new value differs from the stored one. A currency change is recorded as a user choice
 * and then reloads the saved currency items. A language change updates the stored locale, emits it
 * on the locale storage's preferred-language stream, and then persists the settings.
 */
package com.eldevan.mountainview.remoteui.settings

import com.eldevan.mountainview.locale.HopperLocaleStorage
import com.eldevan.mountainview.utils.CurrencyPreferenceKind
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.remote_ui.core.flow.SettingsHandler
import com.eldevan.utils.Option
import org.koin.java.KoinJavaComponent
import java.util.Currency

class SettingsHandlerImpl(
    private val settings: HopperSettings
) : SettingsHandler {

    /**
     * Choosing EUR when the stored code is already EUR does nothing, so the saved items are not
     * reloaded.
     */
    override fun setCurrency(currency: Currency) {
        val currencyCode = currency.currencyCode
        settings.apply {
            if (getCurrency().code != currencyCode) {
                // Inside apply, this two-argument call resolves to the settings method, not to
                // this one-argument override.
                setCurrency(currencyCode, CurrencyPreferenceKind.SET_BY_USER)
                SavedItem.reloadCurrencySavedItems()
            }
        }
    }

    override fun setLanguage(language: String) {
        with(settings) {
            if (preferredLocale != language) {
                preferredLocale = language

                // The locale storage is looked up from Koin on each change, so it must be
                // registered before a language is set.
                KoinJavaComponent.get<HopperLocaleStorage>(HopperLocaleStorage::class.java)
                    .preferredLanguage
                    .onNext(Option(language))

                // This runs only when the locale actually changed, so repeated calls with the same
                // language write nothing.
                persistData()
            }
        }
    }
}
