/*
 * Koin definition that turns the provider's Retrofit into a SelfServeRebookApi proxy. It resolves
 * the provider again on each invocation and never reads the definition parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.selfserve.api.SelfServeRebookApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelfServeRebookApiDefinition : Function2<Scope, DefinitionParameters, SelfServeRebookApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SelfServeRebookApi {

        return scope.get<HopperV2RetrofitServiceProvider>(clazz = HopperV2RetrofitServiceProvider::class, qualifier = null, parameters = null).createRetrofit().create(SelfServeRebookApi::class.java)

    }

}
