/*
 * A hotel's headline price, optional savings, and competing prices for comparison.
 */
package com.eldevan.mountainview.hotels.models

data class PricingSummary(
    val price: Price,
    val savings: Price?,
    val comparePrices: List<HotelComparePrice>
)
