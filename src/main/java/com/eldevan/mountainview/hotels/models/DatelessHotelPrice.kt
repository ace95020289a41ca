/*
 * Carries a hotel price with no stay dates, filling each HotelPrice property from its constructor.
 */
package com.eldevan.mountainview.hotels.models

/**
 * Savings, web and request prices and tracking data may be null; comparePrices may not.
 */
data class DatelessHotelPrice(override val priceKey: String,
                              override val price: Price,
                              override val savings: Price?,
                              override val webPrice: Price?,
                              override val requestPrice: Price?,
                              override val comparePrices: List<HotelComparePrice>,
                              override val trackingProperties: Map<String, Any>?) : HotelPrice
