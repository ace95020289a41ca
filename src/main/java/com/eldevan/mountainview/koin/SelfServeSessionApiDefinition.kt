/*
 * Koin definition producing SelfServeSessionApi through the same path as the other self-serve
 * APIs: provider from the scope, then createRetrofit, then Retrofit's create on the interface
 * class.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.selfserve.api.SelfServeSessionApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelfServeSessionApiDefinition : Function2<Scope, DefinitionParameters, SelfServeSessionApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SelfServeSessionApi {

        return scope.get<HopperV2RetrofitServiceProvider>(clazz = HopperV2RetrofitServiceProvider::class, qualifier = null, parameters = null).createRetrofit().create(SelfServeSessionApi::class.java)

    }

}
