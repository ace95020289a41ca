/*
 * Koin definition for the deep link API: the scope's Retrofit service provider builds a Retrofit
 * instance, which generates the implementation of the interface that is returned.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.navigation.DeepLinkApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeepLinkApiDefinition : Function2<Scope, DefinitionParameters, DeepLinkApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DeepLinkApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(DeepLinkApi::class.java)
}
