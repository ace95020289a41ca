/*
 * Joins slice picking and trip management with reactive access to alternative flights; each
 * property is a Maybe, so it gives at most one value or completes empty.
 */
package com.eldevan.air.pricefreeze.alternativeflights

import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsManager
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.TripManager
import io.reactivex.Maybe

interface AlternativeFlightsTripManager : SlicePickerManager, TripManager {
    val inboundFlights: Maybe<SimilarFlightsManager.SimilarFlights>
    /**
     * Unlike the other two properties, this yields a single rated slice rather than a group of
     * similar flights.
     */
    val outboundFlight: Maybe<RatedSlice>
    val outboundFlights: Maybe<SimilarFlightsManager.SimilarFlights>
}
