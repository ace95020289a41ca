package com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions

/**
 * Base state exposing the actions of the flow, null while they are unavailable
 */
interface BaseState {

    /**
     * Every State except Loaded sets both actions to null, so one null check covers both.
     */
    val seePriceFreeze : (() -> Unit)?
    val removePriceFreeze : (() -> Unit)?
}
