/*
 * Koin definition that builds the shop funnel context provider from the flight search params
 * provider and confirmed slice selection manager resolved in the calling scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextTrackableProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ShopFunnelContextDefinition() : kotlin.Function2<Scope, DefinitionParameters, ShopFunnelContextTrackableProviderImpl> {

	override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopFunnelContextTrackableProviderImpl {
		// The third constructor argument is always null, and the incoming definition parameters
		// are not read.
		return ShopFunnelContextTrackableProviderImpl(
			scope.get<FlightSearchParamsProvider>(),
			scope.get<ConfirmedSliceSelectionManager>(),
			null
		)
	}

}
