/*
 * Holds the text states for per-unit and overall prices, an optional price colour, and the
 * discount type that decides whether a discount icon appears.
 */
package com.eldevan.mountainview.lodging.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.Discount

data class PriceInformation(
    val strikethroughPrice: TextState,
    val hopperPrice: TextState,
    val overallStrikethroughPrice: TextState,
    val overallHopperPrice: TextState,
    val hopperPriceColor: ColorResource?,
    val discountType: Discount.DiscountType?
) {
    /**
     * Only CARROT_CASH produces an icon; any other type, or null, yields the gone state.
     */
    fun getDiscountIcon(): DrawableState {
        return if (discountType == Discount.DiscountType.CARROT_CASH) {
            DrawableState.Value(R.drawable.ic_carrot)
        } else {
            DrawableState.gone
        }
    }
}
