/*
 * Builds the rows of a price-freeze price breakdown for one group of passengers from its grouped
 * pricing. The single extension function picks one of two layouts. If the group has a frozen
 * price, it shows the current and frozen prices with strikethrough rules and an optional
 * savings-cap row. Otherwise it shows only a label and the current price, and hides the other
 * three rows.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.pricefreeze.FareLockSavings
import com.eldevan.air.pricefreeze.GroupedPassengerPricing
import com.eldevan.air.pricefreeze.breakdown.PriceFreezeBreakdown
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.R

fun GroupedPassengerPricing.getPriceFreezeBreakdown(fareLockSavings: FareLockSavings?): PriceFreezeBreakdown {
    // A null quantity counts as 0, so null, 0 and 1 all give an empty suffix, while a quantity of
    // 3 gives "x3".
    val quantityAdjustedString =
        if ((quantity ?: 0) > 1) "x$quantity" else ""
    val frozenPrice = frozenPrice

    return if (frozenPrice != null) {
        // The current price is struck through when it is higher than the frozen price or a cap
        // applies. For example, current 250 against frozen 200 strikes 250 and shows 200 in the
        // discount format.
        val showStrikeThroughVal =
            currentPrice.amountUSD > frozenPrice.amountUSD || fareLockSavings?.capped != null
        // The frozen price is struck through when it is higher than the current price or a cap
        // applies. For example, current 180 against frozen 200 strikes 200 and leaves 180 plain.
        // With equal prices and no cap, neither is struck; with a cap, both are.
        val showStrikethroughFrozenPrice =
            currentPrice.amountUSD < frozenPrice.amountUSD || fareLockSavings?.capped != null
        // Row order is: label, current-price label, current price, frozen-price label, frozen
        // price, cap row. The cap row is gone unless fareLockSavings has a capped value, and it
        // appends the quantity suffix to the capped price text.
        PriceFreezeBreakdown(
            TextState.Value(R.string.breakdown_frozen_traveler),
            TextState.Value(
                R.string.breakdown_current_price,
                listOf(TextResource.FormatArg.ResourceArg(
                    TextResource.Value(
                        quantityAdjustedString
                    )
                ))
            ),
            if (showStrikeThroughVal) {
                TextState.HtmlValue(
                    R.string.strikethrough_text,
                    listOf(TextResource.FormatArg.GeneralArg(currentPrice.pos.formattedAmount))
                )
            } else TextState.HtmlValue(
                currentPrice.pos.formattedAmount
            ),
            TextState.Value(
                R.string.breakdown_frozen_price,
                listOf(TextResource.FormatArg.ResourceArg(
                    TextResource.Value(
                        quantityAdjustedString
                    )
                ))
            ),
            if (showStrikethroughFrozenPrice) {
                TextState.HtmlValue(
                    R.string.strikethrough_text,
                    listOf(TextResource.FormatArg.GeneralArg(frozenPrice.pos.formattedAmount))
                )
            } else {
                TextState.HtmlValue(
                    R.string.air_hedge_discount_format,
                    listOf(TextResource.FormatArg.GeneralArg(frozenPrice.pos.formattedAmount))
                )
            },
            fareLockSavings?.capped?.let { capped ->
                TextState.HtmlValue(
                    R.string.max_cap_savings,
                    listOf(
                        TextResource.FormatArg.GeneralArg(capped.cap.pos.formattedAmount),
                        TextResource.FormatArg.GeneralArg(capped.cappedPrice.pos.formattedAmount + quantityAdjustedString)
                    )
                )
            } ?: TextState.gone
        )
    } else {
        // Without a frozen price, fareLockSavings is ignored and only the non-frozen label, the
        // current-price label and the plain current price are shown.
        PriceFreezeBreakdown(
            TextState.Value(R.string.breakdown_non_frozen_traveler),
            TextState.Value(
                R.string.breakdown_current_price,
                listOf(TextResource.FormatArg.ResourceArg(
                    TextResource.Value(
                        quantityAdjustedString
                    )
                ))
            ),
            TextState.HtmlValue(currentPrice.pos.formattedAmount),
            TextState.gone,
            TextState.gone,
            TextState.gone
        )
    }
}
