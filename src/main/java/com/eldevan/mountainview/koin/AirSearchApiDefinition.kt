/*
 * Koin definition for the search API: it resolves the Retrofit service provider from the scope,
 * builds Retrofit and returns Retrofit's generated implementation of the interface.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.api.prediction.AirSearchApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AirSearchApiDefinition : Function2<Scope, DefinitionParameters, AirSearchApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): AirSearchApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(AirSearchApi::class.java)
}
