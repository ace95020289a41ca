/*
 * Builds a PriceFreezeCheapestTripReferenceManagerImpl from dependencies looked up in a Koin
 * scope, in the shape of a function of scope and parameters.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.mountainview.air.pricefreeze.PriceFreezeCheapestTripReferenceManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PriceFreezeCheapestTripReferenceManagerFactory : Function2<Scope, DefinitionParameters, PriceFreezeCheapestTripReferenceManagerImpl> {
    /**
     * The parameters argument is ignored; both the prediction-and-shop provider and the
     * search-params provider come from scope.get, so a missing definition of either makes
     * construction fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PriceFreezeCheapestTripReferenceManagerImpl =
        PriceFreezeCheapestTripReferenceManagerImpl(scope.get<PredictionAndShopProvider>(), scope.get<FlightSearchParamsProvider>())
}
