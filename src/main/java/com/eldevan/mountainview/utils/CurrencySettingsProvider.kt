/*
 * Reads the currency and its preference kind; setCurrency stores both together.
 */
package com.eldevan.mountainview.utils

interface CurrencySettingsProvider {
    fun getCurrency(): HopperCurrency
    fun getCurrencyPreferenceKind(): CurrencyPreferenceKind
    fun setCurrency(currencyCode: String, type: CurrencyPreferenceKind)
}
