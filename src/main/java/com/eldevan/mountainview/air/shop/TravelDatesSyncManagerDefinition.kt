/*
 * Koin definition that builds the travel-dates-to-flight-filter sync manager around the
 * FlightFiltersProvider resolved from the scope, ignoring passed parameters and creating a new
 * instance per call.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class TravelDatesSyncManagerDefinition() : kotlin.Function2<Scope, DefinitionParameters, TravelDatesToFlightFilterSyncManagerImpl> {

	override fun invoke(scope: Scope, parameters: DefinitionParameters): TravelDatesToFlightFilterSyncManagerImpl {
		return TravelDatesToFlightFilterSyncManagerImpl(scope.get<FlightFiltersProvider>())
	}

}
