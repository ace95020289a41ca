/*
 * Describes one price line: an id, display price, USD value, and optional label and description.
 */
package com.eldevan.mountainview.homes.model.price

data class PriceBreakdown(
    val id: String,
    val price: String,
    val valueInUsd: Double,
    val label: String? = null,
    val description: String? = null
) {
    companion object {
        /**
         * String.format pattern whose single %s slot is filled to build an id.
         */
        const val FEE_ID_FORMAT = "fee#id#%s"
        const val PRICE_PER_NIGHT_ID = "price_per_night"
        const val SUBTOTAL_ID = "subtotal"
        const val TOTAL_ID = "total"
    }
}
