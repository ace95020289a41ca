/*
 * Adapts one CurrencyDropDownItem call to a (Composer?, Int) function that ignores its Int and
 * reuses the currency and flags captured at construction.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.eldevan.mountainview.models.v2.currency.SupportedCurrency

class CurrencyDropDownItemLambda(
    private val currency: SupportedCurrency,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        unused: Int,
    ) {
        CurrencyDropDownItem(
            currency = currency,
            composer = composer,
            changed = updateChangedFlags(changed.or(1)),
        )
    }
}
