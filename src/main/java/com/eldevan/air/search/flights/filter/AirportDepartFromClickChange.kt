/*
 * Handles a click on one departure airport: it updates currentFilters.airportDepartFrom and
 * reports the change with a FilterChanged effect. A new instance is created for each click and
 * invoked on the current InnerState. With no departure filter yet, the click starts one. Otherwise
 * the delegate's toggle result replaces it, and a result as large as the available departure list
 * removes the filter. Every changed filter set is pushed to localFiltersSubject before the change
 * is returned.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.Place
import com.eldevan.air.search.filters.FilterName
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class AirportDepartFromClickChange(private val delegate: FlightFiltersViewModelDelegate,
                                   private val airport: Place) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        return when {
            // When currentFilters or filtersData is null, the state comes back unchanged and no
            // effect is emitted.
            innerState.currentFilters == null -> delegate.asChange(innerState)
            innerState.filtersData == null -> delegate.asChange(innerState)
            else -> {
                val name = FilterName.AirportDepartFrom
                val data = innerState.filtersData.availableAirportsDepartFrom
                val delegateAirport = innerState.currentFilters.airportDepartFrom
                when {
                    // No airport filter yet: select every available airport except the clicked one
                    delegateAirport == null -> {
                        // Example: with departures SFO, OAK and SJC available, a click on OAK
                        // gives the filter {SFO, SJC}.
                        val airportsList = innerState.filtersData.availableAirportsDepartFrom.map(Place::code)
                                .toSet()
                                .minus(airport.code)
                        innerState.currentFilters.copy(airportDepartFrom = Filters.Airport(airportsList)).let {
                            delegate.localFiltersSubject.onNext(it)
                            delegate.withEffects(innerState.copy(currentFilters = it), Effect.FilterChanged(it, name))
                        }
                    }
                    else -> {
                        // An empty toggle result is kept as an empty Airport filter instead of
                        // null.
                        val newAirport = airport.code
                                .let { delegate.toggle(delegateAirport.airportCodes, it) }
                                .takeIf(Set<String>::isNotEmpty)
                                ?.let { Filters.Airport(it) }
                                ?: Filters.Airport(setOf())
                        // All airports selected means no airport filter
                        when (newAirport.airportCodes.size) {
                            // Example: with three departure airports available, a toggle result of
                            // three codes equals data.size, so airportDepartFrom is set to null.
                            data.size -> innerState.currentFilters.copy(airportDepartFrom = null).let {
                                delegate.localFiltersSubject.onNext(it)
                                delegate.withEffects(innerState.copy(currentFilters = it), Effect.FilterChanged(it, name))
                            }
                            else -> innerState.currentFilters.copy(airportDepartFrom = newAirport).let {
                                // localFiltersSubject receives the filters before the change is
                                // built, and the same instance goes into both the state and the
                                // effect.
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
