/*
 * Koin definition for this V2 Retrofit service: the Retrofit service provider is resolved from the
 * scope, and its Retrofit instance generates an implementation of the service interface.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewarkApiV2RetrofitServiceDefinition : Function2<Scope, DefinitionParameters, NewarkApiV2RetrofitService> {
    /**
     * The short parameter names change nothing; the body works the same way as the other
     * Retrofit-backed definitions.
     */
    override fun invoke(s: Scope, p: DefinitionParameters): NewarkApiV2RetrofitService =
            s.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(NewarkApiV2RetrofitService::class.java)
}
