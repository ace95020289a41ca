/*
 * Refers to a hotel, its price and quote by string identifiers.
 */
package com.eldevan.mountainview.hotels.models

data class HotelPriceReference(val hotel: String, val priceKey: String, val quoteId: String)
