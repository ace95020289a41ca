/*
 * Turns lodging price models into text states for price rows. A price with a known count becomes a
 * pluralized overall_price string that takes the price and the count as its two arguments. Without
 * a count it falls back to the plain price text, and a missing web price is hidden.
 */
package com.eldevan.mountainview.lodging.views.price

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.core.R as MountainviewR
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.lodging.model.Discount
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices
import com.eldevan.mountainview.lodging.lodging.model.Price
import com.eldevan.mountainview.lodging.viewmodel.PriceInformation

fun LodgingPricesSmall.overallHopperPrice(
    quantity: Int?,
    includesCarrotCash: Boolean
): TextState {
    // Includes carrot cash only when asked; otherwise it uses the total without it.
    val price: Price = if (includesCarrotCash) totalPrice else priceWithoutCarrotCashTotal
    // A null quantity skips pluralizing and uses the price text alone; quantity 3 picks the plural
    // form for 3, filled with the price text and the numeral 3.
    return quantity?.let {
        TextState.HtmlValue(
            TextResource.Quantity(
                R.plurals.overall_price,
                it,
                listOf(
                    TextResource.FormatArg.GeneralArg(price.text),
                    TextResource.FormatArg.NumeralArg(it)
                )
            )
        )
    } ?: price.text.getTextValue()
}

/**
 * The price row of a shopped lodging: the web prices struck through beside the nightly and total
 * prices, the total for the given number of nights, and the price in red when the lodging carries a
 * discount (the first one names its type).
 */
fun LodgingPrices.getPriceInformation(nights: Int?, discounts: List<Discount>): PriceInformation {
    // Only the first discount counts, and an empty list leaves both the color and the type null.
    val discountType = discounts.firstOrNull()?.discountType
    return PriceInformation(
        strikethroughPrice = nightlyWebPrice.struckThrough(),
        hopperPrice = nightlyPrice.text.getTextValue(),
        overallStrikethroughPrice = totalWebPrice.struckThrough(),
        overallHopperPrice = nights?.let {
            // This is the same plural pattern as overallHopperPrice, but it is given the total
            // string directly.
            TextState.HtmlValue(
                TextResource.Quantity(
                    R.plurals.overall_price,
                    it,
                    listOf(
                        TextResource.FormatArg.GeneralArg(totalPrice),
                        TextResource.FormatArg.NumeralArg(it)
                    )
                )
            )
        } ?: totalPrice.getTextValue(),
        hopperPriceColor = discountType?.let { ColorResource.Id(R.color.red_50) },
        discountType = discountType
    )
}

/**
 * A null web price yields Gone, so the struck-through row is hidden rather than shown empty.
 */
private fun String?.struckThrough(): TextState = this?.let {
    TextState.HtmlValue(
        MountainviewR.string.strikethrough_underlined_text,
        listOf(TextResource.FormatArg.GeneralArg(it))
    )
} ?: TextState.Gone
