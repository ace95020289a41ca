/*
 * Creates ShopProtectionApi through the Retrofit built by HopperV2RetrofitServiceProvider. Koin
 * registers it under the lambda's declared return type, so callers must request ShopProtectionApi.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.protection.ShopProtectionApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ShopProtectionApiDefinition: Scope.(parametersHolder: DefinitionParameters) -> ShopProtectionApi = {
    get<HopperV2RetrofitServiceProvider>().createRetrofit()
        .create(ShopProtectionApi::class.java)
}
