/*
 * Builds an ObserveFirstLoadedFlightListChange from a triple, taking the flights from the third
 * slot and the filters from the second and ignoring the first.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.LoadableData

internal class FirstLoadedFlightListMapper(private val delegate: NGSFlightListViewModelDelegate) :
    (Triple<*, *, *>) -> InnerChange {
    override fun invoke(triple: Triple<*, *, *>): InnerChange {
        return ObserveFirstLoadedFlightListChange(triple.third as FlightsLoadable, delegate, triple.second as Filters)
    }
}
