/*
 * Koin definition for the cross-sell API: the Retrofit service provider is resolved from the
 * scope, and its Retrofit instance generates the interface implementation that is returned.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.xsell.api.xsell.AirXSellApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AirXSellApiDefinition : Function2<Scope, DefinitionParameters, AirXSellApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): AirXSellApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(AirXSellApi::class.java)
}
