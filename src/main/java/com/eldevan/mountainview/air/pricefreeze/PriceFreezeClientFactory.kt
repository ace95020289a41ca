/*
 * Koin definition function that builds a PriceFreezeClient from the PriceFreezeApi and the
 * client's nested Mapper, both resolved from the scope; definition parameters are ignored.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.pricefreeze.PriceFreezeApi
import com.eldevan.air.pricefreeze.PriceFreezeClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PriceFreezeClientFactory: (Scope, DefinitionParameters) -> PriceFreezeClient {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PriceFreezeClient =
        PriceFreezeClient(
            scope.get<PriceFreezeApi>(),
            scope.get<PriceFreezeClient.Mapper>()
        )
}
