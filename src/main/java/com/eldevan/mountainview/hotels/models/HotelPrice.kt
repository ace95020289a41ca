/*
 * Shared hotel price fields; only price, priceKey and comparePrices are never null.
 */
package com.eldevan.mountainview.hotels.models

interface HotelPrice {
    val comparePrices: List<HotelComparePrice>
    val price: Price
    val priceKey: String
    val requestPrice: Price?
    val savings: Price?
    val trackingProperties: Map<String, Any>?
    val webPrice: Price?
}
