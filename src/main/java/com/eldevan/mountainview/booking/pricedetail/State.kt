/*
 * Immutable screen state holding the ordered price sections, the total line and the currency
 * disclaimer text.
 */
package com.eldevan.mountainview.booking.pricedetail

import com.eldevan.air.book.views.models.PriceDetails
import com.eldevan.databinding.TextState

data class State(
    val sections: List<PriceDetails.Section>,
    val total: PriceDetails.Item,
    val currencyNote: TextState
)
