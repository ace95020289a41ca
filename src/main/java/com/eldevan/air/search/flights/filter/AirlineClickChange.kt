/*
 * Turns a click on one airline in the flight filters into a new current filter state plus a
 * FilterChanged effect. A new instance is built for each click with the delegate and the clicked
 * airline, then invoked on the present InnerState. If there is no airline filter yet, the click
 * starts one. Otherwise the result of the delegate's toggle replaces it, and a selection as large
 * as the available list clears it to null. Each path that changes the filters pushes them to
 * localFiltersSubject before returning.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.Airline
import com.eldevan.air.search.filters.FilterName
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class AirlineClickChange(private val delegate: FlightFiltersViewModelDelegate,
                         private val airline: Airline) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        return when {
            // Without current filters or filter data there is nothing to edit, so the state goes
            // back unchanged and no effect is emitted.
            innerState.currentFilters == null -> delegate.asChange(innerState)
            innerState.filtersData == null -> delegate.asChange(innerState)
            else -> {
                val name = FilterName.Airline
                val data = innerState.filtersData.availableAirlines
                val delegateAirline = innerState.currentFilters.airline
                when {
                    // No airline filter yet: select every available airline except the clicked one
                    delegateAirline == null -> {
                        // Example: with AA, BB and CC available, a click on BB gives the filter
                        // {AA, CC}.
                        val airlinesList = innerState.filtersData.availableAirlines.map(Airline::code)
                                .toSet()
                                .minus(airline.code)
                        innerState.currentFilters.copy(airline = Filters.Airline(airlinesList)).let {
                            delegate.localFiltersSubject.onNext(it)
                            delegate.withEffects(innerState.copy(currentFilters = it), Effect.FilterChanged(it, name))
                        }
                    }
                    else -> {
                        // An empty toggle result ends up as an empty Airline filter, not as null.
                        val newAirline = airline.code
                                .let { delegate.toggle(delegateAirline.validAirlineCodes, it) }
                                .takeIf(Set<String>::isNotEmpty)
                                ?.let { Filters.Airline(it) }
                                ?: Filters.Airline(setOf())
                        // All airlines selected means no airline filter
                        when (newAirline.validAirlineCodes.size) {
                            // Example: with AA, BB and CC available, a toggle result of {AA, BB,
                            // CC} has size 3, which equals data.size, so the airline filter is set
                            // to null.
                            data.size -> innerState.currentFilters.copy(airline = null).let {
                                delegate.localFiltersSubject.onNext(it)
                                delegate.withEffects(innerState.copy(currentFilters = it), Effect.FilterChanged(it, name))
                            }
                            else -> innerState.currentFilters.copy(airline = newAirline).let {
                                // The subject receives the same Filters instance that goes into
                                // the new state and the effect.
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
