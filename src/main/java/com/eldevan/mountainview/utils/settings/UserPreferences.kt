/*
 * Holds a user's locale and currency as a parcelable value and reconciles the stored currency
 * setting with it. create uses the preferences the API returned. When those are absent, create
 * builds them from the locale reader's app locale and default currency and tracks that fallback.
 * setOrOverwriteCurrency takes the settings' current currency and kind, then either stores the
 * preference's currency under the old kind or, for a USD choice the user did not set, stores the
 * API default as DEFAULT_FROM_API and tracks the overwrite. create always leaves
 * defaultAPICurrency null, so an overwrite needs a caller to set it first.
 */
package com.eldevan.mountainview.utils.settings

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.locale.LocaleExperimentProvider
import com.eldevan.mountainview.utils.CurrencyPreferenceKind
import com.eldevan.mountainview.utils.CurrencySettingsProvider
import com.eldevan.mountainview.utils.locale.LocaleTrackingEvent
import com.eldevan.tracking.MixpanelTracker

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPreferences(val locale: String, val currency: String) : Parcelable {

    /**
     * Excluded from the parcel and, as a transient JVM field, skipped by Gson by default, so it is
     * null after either round trip.
     */
    @IgnoredOnParcel @Transient
    var defaultAPICurrency: String? = null

    /**
     * Declared in the class body, this value takes no part in equals, hashCode or copy, so copy()
     * returns it to null.
     */
    constructor(locale: String, currency: String, defaultAPICurrency: String?) : this(locale, currency) {
        this.defaultAPICurrency = defaultAPICurrency
    }

    companion object {
        @JvmStatic
        fun create(
            response: Response,
            hopperLocaleReader: HopperLocaleReader,
            tracker: MixpanelTracker
        ): UserPreferences {
            val preferences = when (val apiPreferences = response.preferences) {
                null -> response.defaultPreferences.let {
                    UserPreferences(
                        locale = hopperLocaleReader.appLocale.toString(),
                        currency = hopperLocaleReader.defaultCurrencyForLocale
                    ).also {
                        // Reached only when the API sent no preferences, hence the literal
                        // api_currency; resolved and locale currency are the same value here.
                        val context = mapOf(
                            "resolved_currency" to it.currency,
                            "api_currency" to "(null)",
                            "locale_currency" to hopperLocaleReader.defaultCurrencyForLocale,
                        )

                        tracker.track(LocaleTrackingEvent.PREF_DEFAULT_CURRENCY.contextualize(context))
                    }
                }
                else -> UserPreferences(apiPreferences.locale, apiPreferences.currency, null)
            }
            return preferences
        }

        @JvmStatic
        fun setOrOverwriteCurrency(
            pref: UserPreferences,
            settings: CurrencySettingsProvider,
            localeExperimentProvider: LocaleExperimentProvider,
            tracker: MixpanelTracker
        ) {
            val oldCurrency: String? = settings.getCurrency().code
            val oldCurrencyPreferenceKind = settings.getCurrencyPreferenceKind()
            // This is a local function, so the early return below leaves only this function.
            fun setResolvedCurrency(defaultAPICurrency: String?) {
                val userCurrencyChoice = pref.currency
                // Example: choice USD, API default EUR, kind not SET_BY_USER and reset flag on
                // reaches else and stores EUR; a choice of CAD, or usd against USD, keeps the
                // choice.
                val resolvedCurrency = when {
                    null == defaultAPICurrency -> userCurrencyChoice // when there's no default from the API, choose the mobile user choice
                    oldCurrencyPreferenceKind == CurrencyPreferenceKind.SET_BY_USER ||
                            !userCurrencyChoice.equals("USD", ignoreCase = true) ||
                            userCurrencyChoice.equals(defaultAPICurrency, ignoreCase = true) ||
                            !localeExperimentProvider.resetUserCurrencyIfUSD -> userCurrencyChoice
                    else -> {
                        // a USD choice not made by the user is replaced by the API default
                        settings.setCurrency(defaultAPICurrency, CurrencyPreferenceKind.DEFAULT_FROM_API)
                        val context = mapOf(
                            "current_currency" to oldCurrency!!,
                            "api_currency" to userCurrencyChoice,
                            "resolved_currency" to defaultAPICurrency,
                            "previous_currency_kind" to oldCurrencyPreferenceKind.name
                        )
                        tracker.track(LocaleTrackingEvent.PREF_OVERWROTE_CURRENCY.contextualize(context))
                        // Skips the store below, so the kind stays DEFAULT_FROM_API.
                        return
                    }
                }

                // Rewrites the chosen currency under the kind it already had, so keeping a value
                // never changes its kind.
                settings.setCurrency(resolvedCurrency, oldCurrencyPreferenceKind)
            }

            // Both branches make the same call; a null default is handled by the first case
            // inside.
            when (val defaultCurrencyAPI = pref.defaultAPICurrency) {
                null -> setResolvedCurrency(defaultCurrencyAPI)
                else -> setResolvedCurrency(defaultCurrencyAPI)
            }
        }
    }

    class Response(
        @SerializedName("value") val preferences: UserPreferences? = null,
        @SerializedName("defaults") val defaultPreferences: DefaultPreferences? = null
    ) {
        operator fun component1() = preferences
        operator fun component2() = defaultPreferences

        fun copy(
            preferences: UserPreferences? = this.preferences,
            defaultPreferences: DefaultPreferences? = this.defaultPreferences
        ) = Response(preferences, defaultPreferences)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false
            if (preferences != other.preferences) return false
            if (defaultPreferences != other.defaultPreferences) return false
            return true
        }

        override fun hashCode(): Int {
            // A null property hashes to 0, so a Response with both fields null hashes to 0.
            return preferences.hashCode() * 31 + defaultPreferences.hashCode()
        }

        override fun toString(): String {
            return "Response(preferences=$preferences, defaultPreferences=$defaultPreferences)"
        }
    }

    data class Request(@JvmField val preferences: UserPreferences)
}
