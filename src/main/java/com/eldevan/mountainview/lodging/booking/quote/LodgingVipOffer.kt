/*
 * Pairs an opaque ancillary string with two price values, one labeled USD.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingVipOffer(
    val opaqueAncillary: String,
    val priceValue: Double,
    val priceValueInUSD: Double
)
