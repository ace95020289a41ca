/*
 * Wraps a fixed Koin parameter set as a supplier that returns the same instance on every call.
 */
package com.eldevan.air.protection.offers

import org.koin.core.parameter.DefinitionParameters

class StartOfferFlowParams(
    private val params: DefinitionParameters
) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = params
}
