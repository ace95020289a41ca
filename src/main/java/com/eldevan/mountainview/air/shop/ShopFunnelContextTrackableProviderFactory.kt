/*
 * Builds a ShopFunnelContextTrackableProviderImpl from three scope lookups. The search params
 * provider and the confirmed slice selection manager are required, while the nearby dates
 * flexibility manager may be null. The incoming definition parameters are ignored.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextTrackableProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShopFunnelContextTrackableProviderFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The two required lookups use get, which throws if no definition is registered.
        return ShopFunnelContextTrackableProviderImpl(
            flightSearchParamsProvider = scope.get<FlightSearchParamsProvider>(),
            confirmedSliceSelectionManager = scope.get<ConfirmedSliceSelectionManager>(),
            // Logs and yields null when no flexibility manager is available
            nearbyDatesFlexibilityManager = scope.getOrNull<NearbyDatesFlexibilityManager>()
        )
    }
}
