/*
 * Holds a lodging's nightly and total prices; only the nightly price is typed.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class LodgingPrices(
    val nightlyPrice: Price,
    val nightlyWebPrice: String?,
    val totalPrice: String,
    val totalWebPrice: String?,
    val grandTotal: String?,
    val taxesNotIncluded: Boolean,
)
