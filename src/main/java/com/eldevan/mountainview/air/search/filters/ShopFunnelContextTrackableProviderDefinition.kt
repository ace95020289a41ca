/*
 * Koin definition that combines the scope's unqualified FlightSearchParamsProvider and
 * ConfirmedSliceSelectionManager into a ShopFunnelContextTrackableProviderImpl.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextTrackableProviderImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// ShopFunnelContextTrackableProviderDefinition
object ShopFunnelContextTrackableProviderDefinition :
   Function2<Scope, DefinitionParameters, ShopFunnelContextTrackableProviderImpl>
{
   override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ShopFunnelContextTrackableProviderImpl
   {
      // This unqualified lookup is a separate binding from the funnelPersistedProvider-qualified
      // one used by the view model factory.
      val flightSearchParamsProvider: FlightSearchParamsProvider = scope.get()
      val confirmedSliceSelectionManager: ConfirmedSliceSelectionManager = scope.get()
      // The third constructor argument is always null here.
      return ShopFunnelContextTrackableProviderImpl(flightSearchParamsProvider, confirmedSliceSelectionManager, null)
   }
}
