/*
 * Turns a Savings value into the pill to display, picking icon and colours by the type of its
 * first savings entry. Both styled cases build the same title, formatting one string resource with
 * the text of the total discount amount. A null savings, an empty entry list or an Unknown type
 * yields no pill.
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

class SavingsPillMapperImpl : SavingsPillMapper {
    override fun map(savings: Savings?): SavingsPill? {
        // Only the first entry decides the style and later entries are ignored; a null savings or
        // an empty list leaves this null, which falls to the null branch.
        val savingsType = savings?.savings?.firstOrNull()
        return when (savingsType?.savingsType) {
            SavingsType.Voucher -> {
                // The !! cannot throw here, because a non-null type is only reachable through a
                // non-null savings.
                val title =
                    R.string.x_applied.htmlValue(
                        TextResource.FormatArg.GeneralArg(savings!!.discountAmount.total.text)
                    )
                SavingsPill(
                    icon = R.drawable.ic_system_wallet_solid.drawableValue(
                        ColorResource.Id(R.color.green_50)
                    ),
                    text = title,
                    textColor = ColorResource.Id(R.color.green_50),
                    background = SavingsPill.Background.Color(ColorResource.Id(R.color.green_20)),
                    strokeColor = ColorResource.Id(R.color.green_50)
                )
            }
            SavingsType.CarrotCash -> {
                val title =
                    R.string.x_applied.htmlValue(
                        TextResource.FormatArg.GeneralArg(savings!!.discountAmount.total.text)
                    )
                // Unlike the Voucher pill, the coin icon is given no tint, so it keeps its own
                // drawable colours.
                SavingsPill(
                    icon = R.drawable.ic_cc_coin.drawableValue(null),
                    text = title,
                    textColor = ColorResource.Id(R.color.settings_orange),
                    background = SavingsPill.Background.Color(ColorResource.Id(R.color.yellow_20)),
                    strokeColor = ColorResource.Id(R.color.settings_orange)
                )
            }
            SavingsType.Unknown, null -> null
        }
    }
}
