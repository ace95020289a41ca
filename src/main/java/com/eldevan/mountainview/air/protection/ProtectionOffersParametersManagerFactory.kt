/*
 * Builds ProtectionOffersParametersManagerImpl from five search, rebooking and traveler managers
 * resolved in the Koin scope, and leaves the definition parameters unused. The module binds the
 * result to ProtectionOffersParametersManager, which ProtectionOffersAndPricingProviderFactory
 * looks up, so this sits at the bottom of the offers provider chain.
 */
package com.eldevan.mountainview.air.protection

import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.RebookingFlowParamProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.mountainview.air.protection.offers.ProtectionOffersParametersManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProtectionOffersParametersManagerFactory : (Scope, DefinitionParameters) -> ProtectionOffersParametersManagerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProtectionOffersParametersManagerImpl {
        // Each lookup passes no qualifier and no parameters, so every dependency is the default
        // definition of its type in the scope.
        return ProtectionOffersParametersManagerImpl(
            scope.get<ConfirmedSliceSelectionManager>(null, null),
            scope.get<ShoppedTripManager>(null, null),
            scope.get<TripSelectionManager>(null, null),
            scope.get<TravelersCountManager>(null, null),
            scope.get<RebookingFlowParamProvider>(null, null),
        )
    }
}
