/*
 * Koin definition producing SelfServeExchangeShopApi from the provider's Retrofit. netModule
 * registers it with single, so the lambda runs once and its proxy is then reused.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.selfserve.api.SelfServeExchangeShopApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val SelfServeExchangeShopApiDefinition: Scope.(parametersHolder: DefinitionParameters) -> SelfServeExchangeShopApi = {
    get<HopperV2RetrofitServiceProvider>().createRetrofit()
        .create(SelfServeExchangeShopApi::class.java)
}
