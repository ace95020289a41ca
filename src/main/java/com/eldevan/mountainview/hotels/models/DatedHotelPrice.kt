/*
 * Ties HotelPrice fields to a StayDates value, so it works wherever a HotelPrice is expected.
 */
package com.eldevan.mountainview.hotels.models

/**
 * savings, webPrice, requestPrice and trackingProperties may be null; comparePrices cannot, though
 * it may be empty.
 */
data class DatedHotelPrice(val dates: StayDates,
                           override val priceKey: String,
                           override val price: Price,
                           override val savings: Price?,
                           override val webPrice: Price?,
                           override val requestPrice: Price?,
                           override val comparePrices: List<HotelComparePrice>,
                           override val trackingProperties: Map<String, Any>?) : HotelPrice
