/*
 * Declares the trip filter as a stream, a synchronous read of its current value, and a setter.
 */
package com.eldevan.air.search

import com.eldevan.air.models.TripFilter
import io.reactivex.Observable

interface TripFilterProvider {

    val tripFilter: Observable<TripFilter>

    val currentTripFilter: TripFilter

    fun setTripFilter(tripFilter: TripFilter)

}
