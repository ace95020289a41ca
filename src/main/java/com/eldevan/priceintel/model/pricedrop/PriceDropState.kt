/*
 * Declares saving and reading a viewed-takeover timestamp, keyed by price drop id.
 */
package com.eldevan.priceintel.model.pricedrop

interface PriceDropState {

    fun getUserViewedLodgingPriceDropTakeoverTimestamp(priceDropId: String): Long

    fun saveUserViewedLodgingPriceDropTakeover(priceDropId: String)
}
