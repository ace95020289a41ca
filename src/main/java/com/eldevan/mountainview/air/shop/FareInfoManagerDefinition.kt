/*
 * Koin definition that builds a FareInfoManagerImpl from six scope lookups. These are a
 * class-specific logger, the fare info API, the prediction-and-shop provider, the flight search
 * params provider, and sources for regions and carriers that are resolved by qualifier.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FareInfoApi
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.search.FareInfoManagerImpl
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object FareInfoManagerDefinition : (Scope, DefinitionParameters) -> FareInfoManagerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FareInfoManagerImpl {

        // The logger definition gets FareInfoManagerImpl's KClass as its parameter instead of the
        // caller's parameters.
        val logger: Logger = scope.get(parameters = { parametersOf(FareInfoManagerImpl::class) })
        val fareInfoApi: FareInfoApi = scope.get()
        val predictionAndShopService: PredictionAndShopProvider = scope.get()
        val flightsSearchParamsRepository: FlightSearchParamsProvider = scope.get()
        // Regions and carriers are looked up by qualifier at this point, so each needs a qualified
        // definition in scope; the incoming parameters are never forwarded to any dependency.
        return FareInfoManagerImpl(
            logger = logger,
            api = fareInfoApi,
            predictionAndShopProvider = predictionAndShopService,
            flightSearchParamsProvider = flightsSearchParamsRepository,
            regionsObservable = scope.get(qualifier = regionsQualifier),
            carriersObservable = scope.get(qualifier = carriersQualifier),
        )
    }
}
