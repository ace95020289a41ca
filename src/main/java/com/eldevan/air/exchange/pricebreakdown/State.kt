/*
 * Immutable view state bound to the layout; a null list leaves the shown rows untouched.
 */
package com.eldevan.air.exchange.pricebreakdown

import com.eldevan.air.exchange.pricebreakdown.list.ExchangePriceBreakdownItem
import com.eldevan.databinding.TextState

data class State(
    val breakdownList: List<ExchangePriceBreakdownItem>?,
    val totalCost: TextState,
    val currency: TextState
)
