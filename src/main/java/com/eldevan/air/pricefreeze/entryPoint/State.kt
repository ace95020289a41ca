/*
 * Entry screen state; the empty delegate starts it with a null view.
 */
package com.eldevan.air.pricefreeze.entryPoint

data class State(
        val priceFreezeEntryView: PriceFreezeEntryView?
)
