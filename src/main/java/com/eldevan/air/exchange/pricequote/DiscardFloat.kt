/*
 * Converts a number to Float and discards it, returning Unit.
 */
package com.eldevan.air.exchange.pricequote

object DiscardFloat : (Number) -> Unit {
    override fun invoke(value: Number) {
        value.toFloat()
        return
    }
}
