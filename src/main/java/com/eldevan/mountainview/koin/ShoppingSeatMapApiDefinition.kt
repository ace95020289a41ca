/*
 * Koin definition that builds a ShoppingSeatMapApi by asking the Retrofit from
 * HopperV2RetrofitServiceProvider for a proxy. Each endpoint annotation on the interface becomes
 * an HTTP call on that Retrofit.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatMapApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShoppingSeatMapApiDefinition : Function2<Scope, DefinitionParameters, ShoppingSeatMapApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ShoppingSeatMapApi {

        return scope.get<HopperV2RetrofitServiceProvider>(clazz = HopperV2RetrofitServiceProvider::class, qualifier = null, parameters = null).createRetrofit().create(ShoppingSeatMapApi::class.java)

    }

}
