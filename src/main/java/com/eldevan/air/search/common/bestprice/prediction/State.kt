/*
 * Render state for the banner: visibility plus the learn-more callback.
 */
package com.eldevan.air.search.common.bestprice.prediction

data class State(
    val visible: Boolean,
    val learnMore: () -> Unit
)
