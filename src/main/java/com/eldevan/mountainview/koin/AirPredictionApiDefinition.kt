/*
 * Gives Koin a factory for the prediction API: it fetches the Retrofit service provider from the
 * scope, builds a Retrofit instance from it and has Retrofit generate the interface's
 * implementation.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.api.prediction.AirPredictionApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AirPredictionApiDefinition : Function2<Scope, DefinitionParameters, AirPredictionApi> {
    override fun invoke(scope: Scope, param: DefinitionParameters): AirPredictionApi {
        // The explicit type annotation tells Koin which definition to resolve; if the scope has
        // none, Koin throws and no client is built.
        val provider: HopperV2RetrofitServiceProvider = scope.get()
        return provider.createRetrofit()
            .create(AirPredictionApi::class.java)
    }

}
