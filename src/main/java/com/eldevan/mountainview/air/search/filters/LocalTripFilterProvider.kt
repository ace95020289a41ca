/*
 * Keeps a trip filter in memory, in a BehaviorSubject seeded with the initial filter.
 * setTripFilter pushes a new value, tripFilter replays the latest value to each subscriber, and
 * currentTripFilter reads it synchronously.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.TripFilterProvider

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class LocalTripFilterProvider(initialTripFilter: TripFilter) : TripFilterProvider {

    val tripFilterSubject = BehaviorSubject.createDefault(initialTripFilter)

    override val currentTripFilter: TripFilter
        get() = requireNotNull(tripFilterSubject.value) {
            "This should have never been null because subject already starts with a default value"
        }

    override val tripFilter: Observable<TripFilter>
        get() = tripFilterSubject

    override fun setTripFilter(tripFilter: TripFilter) {
        // Emits even when the filter equals the current one.
        tripFilterSubject.onNext(tripFilter)
    }
}
