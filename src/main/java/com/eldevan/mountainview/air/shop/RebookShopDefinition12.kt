/*
 * For classId 0 this builds a FlightSearchParamsProviderImpl around the FlightSearchParams
 * registered under ShopQualifiers.initialFlightSearchParams, and any other id defers to
 * adsApiModuleDefinition12.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.growth.ads.api.runningbunny.di.adsApiModuleDefinition12
import com.eldevan.mountainview.air.search.filters.FlightSearchParamsProviderImpl
import com.eldevan.mountainview.koin.ShopQualifiers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RebookShopDefinition12(private val classId : Int) : (Scope, DefinitionParameters) -> Any? {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any? = when (classId) {
        // The lookup passes no parameters and needs a definition with that qualifier within reach
        // of the scope, or resolution fails.
        0 -> FlightSearchParamsProviderImpl(scope.get<FlightSearchParams>(qualifier = ShopQualifiers.initialFlightSearchParams, parameters = null))
        else -> adsApiModuleDefinition12(scope, parameters)
    }
}
