/*
 * Passes a starting trip filter to a Koin lookup, building fresh parameters with the filter at
 * index 0 on every invoke.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.models.TripFilter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class InitialTripFilterParams(private val initialFlightSearchTripFilter: TripFilter) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parametersOf(initialFlightSearchTripFilter)
    }
}
