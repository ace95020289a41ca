/*
 * Display text for a total price and its optional struck-through original.
 */
package com.eldevan.air.search.common

import com.eldevan.databinding.TextState

data class PricingWithDiscount(
    val totalPrice: TextState,
    val strikethroughPrice: TextState
)
