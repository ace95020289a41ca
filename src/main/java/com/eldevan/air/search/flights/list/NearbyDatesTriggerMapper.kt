/*
 * Enqueues a nearby dates load each time a sort, filters and flights triple arrives, then returns
 * a change that leaves the state as it is. The loader is enqueued during invoke, before the
 * returned change runs, and it gets Ref holders it can write into.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.mvi.base.Change
import kotlin.jvm.internal.Ref
import org.joda.time.LocalDate

internal class NearbyDatesTriggerMapper(
    private val delegate: NGSFlightListViewModelDelegate
    ) : (Triple<SortedFlightsManager.Sort, Filters, LoadableData<*, *>>) -> (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(dep: Triple<SortedFlightsManager.Sort, Filters, LoadableData<*, *>>):
            (InnerState) -> Change<InnerState, Effect> {
        val (sort, filters, flights) = dep
        // The flights params must be FlightSearchRunnerParams; otherwise the cast throws
        // ClassCastException before anything is enqueued.
        val travelDate =
            (flights.params as SearchFlightsManager.FlightProvider.FlightSearchRunnerParams).travelDate
        val dateChanged = Ref.BooleanRef()

        // Shared mutable state for the enqueued nearby dates loader
        val nearbyDates = Ref.ObjectRef<List<Any>>()
        // The list starts empty, so the loader never sees a null list; requestedDate and the two
        // flags keep their Ref defaults of null and false.
        nearbyDates.element = emptyList()
        val requestedDate = Ref.ObjectRef<LocalDate>()
        val loadingDone = Ref.BooleanRef()
        delegate.enqueue(
            NearbyDatesLoader(
                requestedDate, travelDate, delegate,
                dateChanged, nearbyDates, filters, loadingDone, flights
            )
        )


        return { state ->
            delegate.asChange(state)
        }
    }
}
