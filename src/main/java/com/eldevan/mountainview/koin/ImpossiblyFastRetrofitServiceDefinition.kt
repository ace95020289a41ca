/*
 * Koin definition that supplies ImpossiblyFastRetrofitService by asking the scope's
 * HopperV2RetrofitServiceProvider for a Retrofit instance and letting Retrofit generate the
 * interface implementation.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastRetrofitService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImpossiblyFastRetrofitServiceDefinition :
    Function2<Scope, DefinitionParameters, ImpossiblyFastRetrofitService> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): ImpossiblyFastRetrofitService {
        // createRetrofit is called again on every invoke, before Retrofit's create builds the
        // proxy for the service interface.
        return scope.get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(ImpossiblyFastRetrofitService::class.java)
    }
}
