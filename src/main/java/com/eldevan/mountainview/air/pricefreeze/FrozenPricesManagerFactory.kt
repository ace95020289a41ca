/*
 * Koin definition function that builds FrozenPricesManagerImpl from a frozen prices provider and a
 * price freeze removal client, both resolved from the scope without the caller's definition
 * parameters.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.pricefreeze.frozen.FrozenPricesManagerImpl
import com.eldevan.air.pricefreeze.frozen.FrozenPricesProvider
import com.eldevan.air.pricefreeze.frozen.PriceFreezeRemovalClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FrozenPricesManagerFactory: (Scope, DefinitionParameters) -> FrozenPricesManagerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FrozenPricesManagerImpl = FrozenPricesManagerImpl(
        scope.get<FrozenPricesProvider>(),
        scope.get<PriceFreezeRemovalClient>(),
    )
}
