/*
 * Holds the current flight search parameters in a BehaviorSubject and serves them both as a
 * FlightSearchParamsProvider and as a TripFilterProvider over that one state. Trip filter reads
 * and writes go through the params subject, so a filter change is also a params emission.
 * refresh() increments refreshId, and getFlightSearchParams switchMaps each new id onto the params
 * subject. That resubscribes and replays the latest params to subscribers even when nothing
 * changed.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.TripFilterProvider

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FlightSearchParamsProviderImpl(initialFlightSearchParams: FlightSearchParams) : FlightSearchParamsProvider,
    TripFilterProvider {

    /**
     * Starts at 1 so refresh() always has a value to read. Two refreshes go 1, 2, 3, and each step
     * re-emits the current params.
     */
    val refreshId = BehaviorSubject.createDefault(1)
    val flightSearchParamsSubject = BehaviorSubject.createDefault(initialFlightSearchParams)

    // Re-emits the current params every time refresh() bumps the id
    override fun getFlightSearchParams(): Observable<FlightSearchParams> =
        refreshId.switchMap { flightSearchParamsSubject }

    /**
     * The setter pushes without comparing values, so assigning equal params still emits.
     */
    override var flightSearchParams: FlightSearchParams
        set(flightSearchParams) {
            flightSearchParamsSubject.onNext(flightSearchParams)
        }
        get() {
            return requireNotNull(flightSearchParamsSubject.value) {
                "This should have never been null because subject already starts with a default value"
            }
        }

    override val currentTripFilter: TripFilter
        get() = requireNotNull(flightSearchParamsSubject.value) {
            "This should have never been null because subject already starts with a default value"
        }.tripFilter

    /**
     * Emits on every params emission, including ones where only non-filter fields changed.
     */
    override val tripFilter: Observable<TripFilter>
        get() = flightSearchParamsSubject.map { it.tripFilter }

    override fun setTripFilter(tripFilter: TripFilter) {
        val current = requireNotNull(flightSearchParamsSubject.value) {
            "This should have never been null because subject already starts with a default value"
        }
        // Pushing a copy keeps every other params field and replaces only tripFilter.
        flightSearchParamsSubject.onNext(current.copy(tripFilter = tripFilter))
    }

    override fun refresh() {
        val current = requireNotNull(refreshId.value) { "Behaviour should be started with default value" }
        refreshId.onNext(current + 1)
    }
}
