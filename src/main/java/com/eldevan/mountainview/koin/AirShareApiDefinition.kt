/*
 * Koin definition for the share API: the scope supplies the Retrofit service provider, whose
 * Retrofit instance then generates an implementation of the share interface.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.api.share.AirShareApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AirShareApiDefinition : Function2<Scope, DefinitionParameters, AirShareApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): AirShareApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(AirShareApi::class.java)
}
