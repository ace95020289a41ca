/*
 * Builds a LocalTripFilterProvider from the TripFilter at parameter index 0, the slot that
 * InitialTripFilterParams fills. Other parameters are ignored.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.models.TripFilter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalTripFilterProviderFactory : Function2<Scope, DefinitionParameters, LocalTripFilterProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalTripFilterProvider {
        return LocalTripFilterProvider(parameters.get<TripFilter>(0))
    }
}
