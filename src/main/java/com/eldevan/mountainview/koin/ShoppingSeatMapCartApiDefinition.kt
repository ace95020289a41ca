/*
 * Koin definition for ShoppingSeatMapCartApi. It calls createRetrofit on each invocation, and its
 * create call throws when the class is not an interface or declares an endpoint Retrofit cannot
 * parse.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatMapCartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShoppingSeatMapCartApiDefinition : Function2<Scope, DefinitionParameters, ShoppingSeatMapCartApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ShoppingSeatMapCartApi {

        return scope.get<HopperV2RetrofitServiceProvider>(clazz = HopperV2RetrofitServiceProvider::class, qualifier = null, parameters = null).createRetrofit().create(ShoppingSeatMapCartApi::class.java)

    }

}
