/*
 * Handles a click on one arrival airport: it updates currentFilters.airportArriveAt and reports
 * the change with a FilterChanged effect. A new instance is built for each click and then invoked
 * on the current InnerState. When there is no arrival filter yet, it starts one. Otherwise the
 * delegate's toggle result replaces it, and a result as large as the available arrival list
 * removes the filter. Every changed filter set is pushed to localFiltersSubject before the change
 * is returned.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.Place
import com.eldevan.air.search.filters.FilterName
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class AirportArriveAtClickChange(private val delegate: FlightFiltersViewModelDelegate,
                                 private val airport: Place) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        return when {
            // If either currentFilters or filtersData is missing, the state is returned as is,
            // with no effect.
            innerState.currentFilters == null -> delegate.asChange(innerState)
            innerState.filtersData == null -> delegate.asChange(innerState)
            else -> {
                val name = FilterName.AirportArriveAt
                val data = innerState.filtersData.availableAirportsArriveAt
                val delegateAirport = innerState.currentFilters.airportArriveAt
                when {
                    // No airport filter yet: select every available airport except the clicked one
                    delegateAirport == null -> {
                        // Example: with arrivals JFK, LGA and EWR available, a click on LGA gives
                        // the filter {JFK, EWR}.
                        val airportsList = innerState.filtersData.availableAirportsArriveAt.map(Place::code)
                                .toSet()
                                .minus(airport.code)
                        innerState.currentFilters.copy(airportArriveAt = Filters.Airport(airportsList)).let {
                            delegate.localFiltersSubject.onNext(it)
                            delegate.withEffects(innerState.copy(currentFilters = it), Effect.FilterChanged(it, name))
                        }
                    }
                    else -> {
                        // If toggle returns an empty set, the filter becomes an empty Airport, not
                        // null.
                        val newAirport = airport.code
                                .let { delegate.toggle(delegateAirport.airportCodes, it) }
                                .takeIf(Set<String>::isNotEmpty)
                                ?.let { Filters.Airport(it) }
                                ?: Filters.Airport(setOf())
                        // All airports selected means no airport filter
                        when (newAirport.airportCodes.size) {
                            // Example: with three arrival airports available, a toggle result
                            // holding three codes matches data.size, so airportArriveAt becomes
                            // null.
                            data.size -> innerState.currentFilters.copy(airportArriveAt = null).let {
                                delegate.localFiltersSubject.onNext(it)
                                delegate.withEffects(innerState.copy(currentFilters = it), Effect.FilterChanged(it, name))
                            }
                            else -> innerState.currentFilters.copy(airportArriveAt = newAirport).let {
                                // The new filters go to localFiltersSubject first, and the same
                                // instance is then used in both the new state and the effect.
                                delegate.localFiltersSubject.onNext(it)
                                delegate.withEffects(innerState.copy(currentFilters = it), Effect.FilterChanged(it, name))
                            }
                        }
                    }
                }
            }
        }
    }
}
