/*
 * Converts a booking Discount into a price-breakdown row, treating the description as HTML and the
 * value as plain text.
 */
package com.eldevan.air.views.models.cells

import com.eldevan.air.models.book.Discount
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState

val Discount.toView: PriceBreakdownDiscount
    get() {
        return PriceBreakdownDiscount(
            description = TextState.HtmlValue(description),
            value = TextResource.Value(value)
        )
    }
