/*
 * For classId 0 this builds a new PriceFreezeCheapestTripReferenceManagerImpl from the
 * PredictionAndShopProvider and FlightSearchParamsProvider found in the given scope, matching the
 * factory for that type in rebookShopModule. Every other id defers to adsApiModuleDefinition11
 * with the same arguments.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.growth.ads.api.runningbunny.di.adsApiModuleDefinition11
import com.eldevan.mountainview.air.pricefreeze.PriceFreezeCheapestTripReferenceManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RebookShopDefinition11(private val classId : Int) : (Scope, DefinitionParameters) -> Any? {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any? = when (classId) {
        0 -> PriceFreezeCheapestTripReferenceManagerImpl(scope.get<PredictionAndShopProvider>(), scope.get<FlightSearchParamsProvider>())
        else -> adsApiModuleDefinition11(scope, parameters)
    }
}
