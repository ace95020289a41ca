/*
 * Koin definition that builds a filters manager from the filters provider and trip filter provider
 * found in the calling scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.filters.FlightFiltersManagerImpl
import com.eldevan.air.search.filters.FlightFiltersProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlightFiltersManagerFactory : (Scope, DefinitionParameters) -> FlightFiltersManagerImpl {

  /**
   * Ignores params, and builds a new manager on every invocation.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): FlightFiltersManagerImpl {

    return FlightFiltersManagerImpl(
      scope.get<FlightFiltersProvider>(),
      scope.get<TripFilterProvider>(),
    )

  }
}
