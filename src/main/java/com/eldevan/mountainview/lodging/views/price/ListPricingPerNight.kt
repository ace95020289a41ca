/*
 * Holds nightly market and revised price states, both hidden by default.
 */
package com.eldevan.mountainview.lodging.views.price

import com.eldevan.databinding.TextState

data class ListPricingPerNight(
    val marketPrice: TextState = TextState.Gone,
    val revisedPrice: TextState = TextState.Gone,
    val isCompetitorDisplayed: Boolean = false
)
