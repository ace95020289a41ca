/*
 * Builds a map from shelf rating to the distinct fares for one slice, taken from a successful
 * flight list load.
 */
package com.eldevan.air.search

import com.eldevan.air.models.Slice
import com.eldevan.loadable.Success

class ShelfRatingFareGrouper(private val sliceId: Slice.Id) : (Any?) -> Any? {
    /**
     * Any result other than a Success holding a FlightListResponse fails the casts.
     */
    override fun invoke(result: Any?): Any = (result as Success<*>).data
        .let {
            it as SortedFlightsManager.FlightListResponse
        }
        .let {
            it.slicesData
                .filter { sliceData ->
                    sliceData.slice.id == sliceId
                }
                .groupBy { sliceData -> sliceData.shelfRating }
                .mapValues { entry -> entry.value.map { it.fare }.toSet() }
                .mapValues { it.value.toList() }
                .let { HashMap(it) }
                .toMap()
        }
}
