package com.eldevan.helpcenter.views

/**
 * Counts of price freezes in each state.
 */
data class PriceFreezeCounts(
    val activeFreezes: Int,
    val expiredFreezes: Int,
    val exchangedFreezes: Int,
    val exercisedFreezes: Int
)
