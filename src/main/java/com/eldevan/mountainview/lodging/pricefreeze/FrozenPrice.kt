/*
 * Pairs each of three prices (per night, total and cap) with a display string kept beside it.
 */
package com.eldevan.mountainview.lodging.pricefreeze

import com.eldevan.mountainview.lodging.booking.quote.LodgingFeePrice

data class FrozenPrice(
    val pricePerNight: LodgingFeePrice,
    val pricePerNightCopy: String,
    val priceTotal: LodgingFeePrice,
    val priceTotalCopy: String,
    val priceCap: LodgingFeePrice,
    val priceCapCopy: String
)
