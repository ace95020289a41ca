/*
 * Builds a PriceFreezeManagerImpl from a price freeze provider and purchase client resolved in a
 * Koin scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.pricefreeze.PriceFreezeManagerImpl
import com.eldevan.air.pricefreeze.PriceFreezeProvider
import com.eldevan.air.pricefreeze.PriceFreezePurchaseClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PriceFreezeManagerFactory : Function2<Scope, DefinitionParameters, PriceFreezeManagerImpl> {
    /**
     * The parameters argument goes unused, and a new instance is made on every call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PriceFreezeManagerImpl = PriceFreezeManagerImpl(
        scope.get<PriceFreezeProvider>(),
        scope.get<PriceFreezePurchaseClient>(),
    )
}
