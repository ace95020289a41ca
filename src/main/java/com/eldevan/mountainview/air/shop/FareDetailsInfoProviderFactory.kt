/*
 * Builds the fare details info provider from the Koin scope it is invoked with: the fare details
 * API and flow type provider are required, the shop fare ancillary manager is optional, and the
 * definition parameters are never read.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.fare.FareDetailsApi
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.search.fare_details.FareDetailsFlowTypeProvider
import com.eldevan.air.search.fare_details.FareDetailsInfoProviderImpl
import org.koin.core.KoinApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FareDetailsInfoProviderFactory: Function2<Scope,DefinitionParameters, FareDetailsInfoProviderImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FareDetailsInfoProviderImpl {
        // These two lookups have no fallback, so a missing definition for either throws out of
        // invoke and no provider is built.
        val fareDetailsApi: FareDetailsApi = scope.get()
        val fareDetailsFlowTypeProvider: FareDetailsFlowTypeProvider = scope.get()
        // The ancillary manager is optional; a missing definition is logged and treated as absent.
        val shopFareAncillaryManager: ShopFareAncillaryManager? = try {
            scope.get()
        } catch (e: Exception) {
            KoinApplication.logger.error("Can't get instance for ${ShopFareAncillaryManager::class}")
            null
        }
        return FareDetailsInfoProviderImpl(
            fareDetailsApi = fareDetailsApi,
            fareDetailsFlowTypeProvider = fareDetailsFlowTypeProvider,
            shopFareAncillaryManager = shopFareAncillaryManager,
        )
    }
}
