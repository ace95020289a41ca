/*
 * Koin definition for SelfServeScheduleChangeApi. It fetches HopperV2RetrofitServiceProvider by
 * type with no qualifier or parameters, calls createRetrofit, and returns Retrofit's generated
 * implementation of the interface.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.selfserve.api.SelfServeScheduleChangeApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelfServeScheduleChangeApiDefinition : Function2<Scope, DefinitionParameters, SelfServeScheduleChangeApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SelfServeScheduleChangeApi {

        return scope.get<HopperV2RetrofitServiceProvider>(clazz = HopperV2RetrofitServiceProvider::class, qualifier = null, parameters = null).createRetrofit().create(SelfServeScheduleChangeApi::class.java)

    }

}
