/*
 * Groups the prices for one savings offer: the nightly and total prices are always present.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.eldevan.mountainview.lodging.lodging.model.Price

/**
 * The web prices, competitor price and kind list may each be null independently.
 */
data class Savings(
    val competitorPrice: CompetitorPrice?,
    val savingsNightlyPrice: Price,
    val savingsTotalPrice: Price,
    val savingsWebNightlyPrice: Price?,
    val savingsWebTotalPrice: Price?,
    val type: List<SavingsKind>?
)
