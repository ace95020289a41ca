/*
 * Koin definition for SelfServeExchangeApi. The provider lookup has no qualifier and fails when
 * HopperV2RetrofitServiceProvider has no definition, and that error surfaces only when this API is
 * requested.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.selfserve.api.SelfServeExchangeApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelfServeExchangeApiDefinition : Function2<Scope, DefinitionParameters, SelfServeExchangeApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SelfServeExchangeApi {

        return scope.get<HopperV2RetrofitServiceProvider>(clazz = HopperV2RetrofitServiceProvider::class, qualifier = null, parameters = null).createRetrofit().create(SelfServeExchangeApi::class.java)

    }

}
