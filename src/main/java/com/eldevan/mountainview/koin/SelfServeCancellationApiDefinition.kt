/*
 * Koin definition for SelfServeCancellationApi that ignores its parameters. Retrofit's create
 * builds a dynamic proxy, so the type must stay an interface, or resolving this bean throws
 * IllegalArgumentException.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.selfserve.api.SelfServeCancellationApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelfServeCancellationApiDefinition : Function2<Scope, DefinitionParameters, SelfServeCancellationApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SelfServeCancellationApi {

        return scope.get<HopperV2RetrofitServiceProvider>(clazz = HopperV2RetrofitServiceProvider::class, qualifier = null, parameters = null).createRetrofit().create(SelfServeCancellationApi::class.java)

    }

}
