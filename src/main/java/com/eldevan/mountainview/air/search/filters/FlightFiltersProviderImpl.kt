/*
 * Keeps outbound and return filter state in two BehaviorSubjects, each seeded with an empty
 * Filters so a current value always exists. Writes push a new value through setFilters, which is
 * deferred until subscribed, through setFiltersInstant, or through copyFilter. getFilters exposes
 * one direction as a stream of LoadableData, and getCurrentFilters returns the latest snapshot.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FlightFiltersProviderImpl : FlightFiltersProvider {
    private val outboundFiltersSubject = BehaviorSubject.createDefault(Filters())
    private val inboundFiltersSubject = BehaviorSubject.createDefault(Filters())

    /**
     * Replaces the target direction's filters with a subset of the source's. Copying a direction
     * onto itself clears its non-carried fields.
     */
    override fun copyFilter(fromPart: SliceDirection, toPart: SliceDirection) {
        val fromFilters = requireNotNull(
            when (fromPart) {
                SliceDirection.Outbound -> outboundFiltersSubject.value
                SliceDirection.Return -> inboundFiltersSubject.value
            }
        ) { "This should have never been null because subject already starts with a default value" }

        val toFilters = requireNotNull(
            when (toPart) {
                SliceDirection.Outbound -> outboundFiltersSubject.value
                SliceDirection.Return -> inboundFiltersSubject.value
            }
        ) { "This should have never been null because subject already starts with a default value" }

        // Airline, fare class, layover, stops, change fee and exclusive fare filters carry over;
        // the remaining filters are cleared.
        val copiedFilters = Filters(
            fromFilters.airline,
            null,
            null,
            null,
            null,
            fromFilters.excludeBasicAndLcc,
            fromFilters.layoverDuration,
            fromFilters.stops,
            fromFilters.zeroDollarsChanges,
            fromFilters.onlyExclusiveFares
        )

        // Emitting here notifies every current subscriber of the target direction's stream.
        when (toPart) {
            SliceDirection.Outbound -> outboundFiltersSubject.onNext(copiedFilters)
            SliceDirection.Return -> inboundFiltersSubject.onNext(copiedFilters)
        }
    }

    /**
     * requireNotNull would throw only if the subject had no value, which the default seed rules
     * out.
     */
    override fun getCurrentFilters(sliceDirection: SliceDirection): Filters {
        return requireNotNull(
            when (sliceDirection) {
                SliceDirection.Outbound -> outboundFiltersSubject.value
                SliceDirection.Return -> inboundFiltersSubject.value
            }
        ) { "This should have never been null because subject already starts with a default value" }
    }

    /**
     * Because a BehaviorSubject replays its latest value, a new subscriber gets the current
     * filters at once and then every later update.
     */
    override fun getFilters(sliceDirection: SliceDirection): Observable<LoadableData<SliceDirection, Filters, Throwable>> {
        return when (sliceDirection) {
            SliceDirection.Outbound -> outboundFiltersSubject
            SliceDirection.Return -> inboundFiltersSubject
        }.toLoadableData(sliceDirection)
    }

    override fun setFilters(
        sliceDirection: SliceDirection,
        filters: Filters
    ): Completable {
        // The action runs only when the returned Completable is subscribed; without a subscriber
        // the filters stay unchanged.
        return Completable.fromAction{
            setFiltersInstant(sliceDirection, filters)
        }
    }

    /**
     * Updates synchronously on the calling thread, and subscribers are notified before this method
     * returns.
     */
    override fun setFiltersInstant(sliceDirection: SliceDirection, filters: Filters) {
        when (sliceDirection) {
            SliceDirection.Outbound -> outboundFiltersSubject.onNext(filters)
            SliceDirection.Return -> inboundFiltersSubject.onNext(filters)
        }
    }
}
