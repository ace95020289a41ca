/*
 * Wraps a list of rated slices in a data class nested in an otherwise empty interface.
 */
package com.eldevan.air.pricefreeze.similarflights

import com.eldevan.air.models.shopping.RatedSlice

interface SimilarFlightsManager {

    data class SimilarFlights(val ratedSlices: ArrayList<RatedSlice>)
}
