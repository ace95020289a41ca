package com.eldevan.mountainview.air.shop

import org.koin.core.parameter.DefinitionParameters

/**
 * Hands the enclosing definition's parameters on to the nested lookup.
 */
class CarrotCashOfferNavigatorParams(
    private val parameters: DefinitionParameters
) : () -> DefinitionParameters {
    /**
     * Returns the instance it was built with on every call.
     */
    override fun invoke(): DefinitionParameters = parameters
}
