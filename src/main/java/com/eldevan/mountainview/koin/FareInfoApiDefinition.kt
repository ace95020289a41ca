/*
 * Koin definition for the fare info API: it fetches the Retrofit service provider from the scope
 * and returns Retrofit's generated implementation of this interface.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.search.FareInfoApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FareInfoApiDefinition : Function2<Scope, DefinitionParameters, FareInfoApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): FareInfoApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(FareInfoApi::class.java)
}
