/*
 * Koin definition function that builds a new EmptyPriceFreezeFlightListOfferManagerImpl with no
 * dependencies, ignoring both the scope and any definition parameters passed in.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.pricefreeze.getOffer.EmptyPriceFreezeFlightListOfferManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmptyFlightListOfferManagerFactory: (Scope, DefinitionParameters) -> EmptyPriceFreezeFlightListOfferManagerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmptyPriceFreezeFlightListOfferManagerImpl = EmptyPriceFreezeFlightListOfferManagerImpl()
}
