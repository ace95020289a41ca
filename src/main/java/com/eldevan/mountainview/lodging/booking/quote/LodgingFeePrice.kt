/*
 * One fee amount given as currency, display text, numeric value and USD value.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingFeePrice(
    @JvmField val currency: String,
    @JvmField val text: String,
    @JvmField val value: Double,
    @JvmField val valueInUsd: Double,
)
