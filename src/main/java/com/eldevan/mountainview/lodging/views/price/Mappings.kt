package com.eldevan.mountainview.lodging.views.price

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.lodging.model.Price

fun LodgingPricesSmall.overallHopperPrice(
    quantity: Int?,
    includesCarrotCash: Boolean
): TextState {
    // Carrot cash decides the amount: totalPrice when it is included, otherwise
    // priceWithoutCarrotCashTotal.
    val price: Price = if (includesCarrotCash) totalPrice else priceWithoutCarrotCashTotal
    // With a quantity such as 3, the overall_price plural is picked for 3 and given the price text
    // and 3 as arguments. A null quantity falls back to the bare price text.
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
