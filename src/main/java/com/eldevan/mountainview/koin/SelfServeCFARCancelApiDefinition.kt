/*
 * Koin definition for SelfServeCFARCancelApi. It resolves HopperV2RetrofitServiceProvider, calls
 * createRetrofit on every invocation and lets Retrofit generate a proxy for the interface's
 * declared endpoints.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.selfserve.api.SelfServeCFARCancelApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelfServeCFARCancelApiDefinition : Function2<Scope, DefinitionParameters, SelfServeCFARCancelApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SelfServeCFARCancelApi {

        return scope.get<HopperV2RetrofitServiceProvider>(clazz = HopperV2RetrofitServiceProvider::class, qualifier = null, parameters = null).createRetrofit().create(SelfServeCFARCancelApi::class.java)

    }

}
