/*
 * One price-breakdown discount row: an HTML description and a value text.
 */
package com.eldevan.air.views.models.cells

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState

data class PriceBreakdownDiscount(
    val description: TextState.HtmlValue,
    val value: TextResource,
)
