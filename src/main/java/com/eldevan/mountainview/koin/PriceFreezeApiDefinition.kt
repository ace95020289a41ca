/*
 * Returns a PriceFreezeApi implementation generated by the Retrofit that
 * HopperV2RetrofitServiceProvider creates. The provider must be resolvable from the scope or the
 * get call throws.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.pricefreeze.PriceFreezeApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val PriceFreezeApiDefinition: Scope.(parametersHolder: DefinitionParameters) -> PriceFreezeApi = {
    get<HopperV2RetrofitServiceProvider>().createRetrofit()
        .create(PriceFreezeApi::class.java)
}
