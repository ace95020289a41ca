/*
 * Holds a lodging price breakdown with totals as strings, not numbers; discounts may be null
 * rather than empty.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingPricing(
    val tripTotal: String,
    val grandTotal: String,
    val currency: String,
    val rooms: String,
    val subTotal: String,
    val feeBreakdown: LodgingFee,
    val taxBreakdown: LodgingTaxes,
    val taxes: String,
    val discounts: List<LodgingDiscount>?,
)
