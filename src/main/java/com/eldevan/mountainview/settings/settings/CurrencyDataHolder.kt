/*
 * Bundles the currency choices, the current selection and the callback to run when a supported
 * currency is picked.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.utils.HopperCurrency

data class CurrencyDataHolder(
    val supportedCurrencies: List<SupportedCurrency>,
    val selectedCurrency: HopperCurrency,
    val onCurrencySelected: (SupportedCurrency) -> Unit,
)
