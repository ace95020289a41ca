/*
 * Holds the credit screen state that the view model publishes.
 */
package com.eldevan.air.pricefreeze.credit

/**
 * A null creditBanner means no credit is held.
 */
data class State(
    val creditBanner: HopperCreditBanner?
)
