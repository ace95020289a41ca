/*
 * Builds the savings pill for a Savings value, choosing its style from the type of the first entry
 * in its savings list. CarrotCash and Voucher share green text, green fill and green stroke, and
 * both show the discount total through the x_applied string. Any other case yields no pill.
 */
package com.eldevan.mountainview.homes.ui.core.mapper.pill

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.htmlValue
import com.eldevan.mountainview.homes.model.savings.Savings
import com.eldevan.mountainview.homes.model.savings.SavingsType
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.model.SavingsPill

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class CrossSellPillMapperImpl : SavingsPillMapper {
    override fun map(savings: Savings?): SavingsPill? {
        // Only the first entry decides the pill, and later entries are ignored. A null Savings, a
        // null or empty list, or a null type all reach the null branch; for example, an empty list
        // makes firstOrNull() return null.
        return when (savings?.savings?.firstOrNull()?.savingsType) {
            // Null is passed as the icon color here, unlike the Voucher branch.
            SavingsType.CarrotCash -> SavingsPill(
                icon = drawableValue(R.drawable.ic_cc_coin, null),
                text = htmlValue(
                    R.string.x_applied,
                    TextResource.FormatArg.GeneralArg(savings.discountAmount.total.text)
                ),
                textColor = ColorResource.Id(R.color.green_50),
                background = SavingsPill.Background.Color(ColorResource.Id(R.color.green_20)),
                strokeColor = ColorResource.Id(R.color.green_50)
            )
            // The wallet icon gets green_50, the same color as the text and stroke.
            SavingsType.Voucher -> SavingsPill(
                icon = drawableValue(
                    R.drawable.ic_system_wallet_solid,
                    ColorResource.Id(R.color.green_50)
                ),
                text = htmlValue(
                    R.string.x_applied,
                    TextResource.FormatArg.GeneralArg(savings.discountAmount.total.text)
                ),
                textColor = ColorResource.Id(R.color.green_50),
                background = SavingsPill.Background.Color(ColorResource.Id(R.color.green_20)),
                strokeColor = ColorResource.Id(R.color.green_50)
            )
            // Unknown types and missing data both give no pill rather than a default style.
            SavingsType.Unknown,
            null -> null
        }
    }
}
