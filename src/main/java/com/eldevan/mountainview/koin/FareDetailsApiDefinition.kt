/*
 * Builds FareDetailsApi for Koin by taking HopperV2RetrofitServiceProvider from the scope,
 * creating a Retrofit from it and generating the interface proxy; the parameters go unused.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.api.fare.FareDetailsApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val FareDetailsApiDefinition: Scope.(parametersHolder: DefinitionParameters) -> FareDetailsApi = {
    get<HopperV2RetrofitServiceProvider>().createRetrofit()
        .create(FareDetailsApi::class.java)
}
