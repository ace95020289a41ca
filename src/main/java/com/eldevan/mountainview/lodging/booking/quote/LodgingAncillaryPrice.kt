/*
 * Ancillary price holder; both amounts stay strings beside a currency.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingAncillaryPrice(
    val currency: String,
    val totalPrice: String,
    val tripTotal: String
)
