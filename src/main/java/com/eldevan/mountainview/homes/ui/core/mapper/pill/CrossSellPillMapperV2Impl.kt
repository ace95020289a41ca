/*
 * Builds the gradient-styled savings pill from a Savings value, picking the branch from the type
 * of the first savings entry. Both supported types share the x_applied text with the discount
 * total, and both use the discount_pill_gradient start, middle and end colors. Only the icon and
 * its color differ between them. Unknown or absent types give null, so the caller shows no pill.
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
 * Same type rules as CrossSellPillMapperImpl, but with white text on a three-stop gradient and a
 * null strokeColor in every branch.
 */
class CrossSellPillMapperV2Impl : SavingsPillMapper {
    /**
     * Returns null whenever the first entry's type is neither Voucher nor CarrotCash. This
     * includes the cases where savings, its list or its first entry is missing.
     */
    override fun map(savings: Savings?): SavingsPill? {
        // The branches appear in a different order than in CrossSellPillMapperImpl, which has no
        // effect because each enum value matches only one branch.
        return when (savings?.savings?.firstOrNull()?.savingsType) {
            // White is passed as the drawable's own color.
            SavingsType.Voucher -> SavingsPill(
                icon = drawableValue(
                    R.drawable.ic_system_pricetag_outline,
                    ColorResource.Id(R.color.white)
                ),
                text = htmlValue(
                    R.string.x_applied,
                    TextResource.FormatArg.GeneralArg(savings.discountAmount.total.text)
                ),
                textColor = ColorResource.Id(R.color.white),
                background = SavingsPill.Background.LinearGradient(
                    start = ColorResource.Id(R.color.discount_pill_gradient_start),
                    middle = ColorResource.Id(R.color.discount_pill_gradient_middle),
                    end = ColorResource.Id(R.color.discount_pill_gradient_end)
                ),
                strokeColor = null
            )
            // The coin icon gets no drawable color, so none is applied.
            SavingsType.CarrotCash -> SavingsPill(
                icon = drawableValue(R.drawable.ic_cc_coin, null),
                text = htmlValue(
                    R.string.x_applied,
                    TextResource.FormatArg.GeneralArg(savings.discountAmount.total.text)
                ),
                textColor = ColorResource.Id(R.color.white),
                background = SavingsPill.Background.LinearGradient(
                    start = ColorResource.Id(R.color.discount_pill_gradient_start),
                    middle = ColorResource.Id(R.color.discount_pill_gradient_middle),
                    end = ColorResource.Id(R.color.discount_pill_gradient_end)
                ),
                strokeColor = null
            )
            // Unknown is listed alongside null so the when expression stays exhaustive without an
            // else branch. Adding a new SavingsType will then fail to compile until this when
            // handles it.
            SavingsType.Unknown,
            null -> null
        }
    }
}
