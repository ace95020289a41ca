package com.eldevan.mountainview.auth.store

import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.utils.CurrencySettingsProvider
import org.koin.java.KoinJavaComponent
import rx.Observable
import rx.functions.Func1

/**
 * The user's display currency and the rate from a price's own currency into it, as the fees and
 * policies screen reads them.
 */
data class LocaleState(
    val currencyCode: String,
    val localeConversionRate: Double
) {
    companion object {
        /**
         * The locale state for an app state: the user's chosen currency. The build holds no
         * exchange rates, so prices stay in their own currency (rate 1).
         */
        @JvmField
        val LOCALE_STATE = Func1<AppState, Observable<LocaleState>> {
            Observable.just(LocaleState(KoinJavaComponent.get<CurrencySettingsProvider>(CurrencySettingsProvider::class.java).getCurrency().currencyCode, 1.0))
        }
    }
}
