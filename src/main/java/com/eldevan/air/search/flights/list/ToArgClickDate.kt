/*
 * A no-argument callback that, when invoked, queues a click-date change for the given nearby date
 * and index on the delegate.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.nearbydates.NearbyDate
import com.eldevan.loadable.LoadableData

class ToArgClickDate(private val delegate: NGSFlightListViewModelDelegate,
                     private val date: NearbyDate,
                     private val index: Int,
                     data: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, out Throwable>) :
        () -> Unit {

    /**
     * Nothing runs at construction, and each call enqueues a new ClickDateChange, so repeated
     * invocations queue duplicates.
     */
    override fun invoke() {
        delegate.enqueue(ClickDateChange(date, delegate, index))
    }

}
