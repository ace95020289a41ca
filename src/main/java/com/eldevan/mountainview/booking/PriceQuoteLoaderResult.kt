/*
 * Pairs a shopped trip with its traveler-selection result.
 */
package com.eldevan.mountainview.booking

import com.eldevan.air.search.ShoppedTrip

data class PriceQuoteLoaderResult(
    val shoppedTrip: ShoppedTrip,
    val selectTravelerResult: SelectTravelerResult
)
