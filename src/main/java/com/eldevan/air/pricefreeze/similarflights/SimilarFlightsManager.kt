package com.eldevan.air.pricefreeze.similarflights

interface SimilarFlightsManager {

    /**
     * ratedSlices is a mutable ArrayList, so anyone holding it can change the list after
     * construction.
     */
    data class SimilarFlights(val ratedSlices: ArrayList<RatedSlice>)
}
