/*
 * Koin definition for the nearby dates API: it resolves the Retrofit service provider from the
 * scope, builds Retrofit from it and returns the generated interface implementation.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.api.nearbydates.NearbyDatesApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NearbyDatesApiDefinition : Function2<Scope, DefinitionParameters, NearbyDatesApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): NearbyDatesApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(NearbyDatesApi::class.java)
}
