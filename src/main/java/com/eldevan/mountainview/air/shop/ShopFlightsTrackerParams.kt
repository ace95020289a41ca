/*
 * Returns the stored definition parameters unchanged, so the tracker lookup receives the caller's
 * parameters.
 */
package com.eldevan.mountainview.air.shop

import org.koin.core.parameter.DefinitionParameters

class ShopFlightsTrackerParams(
    private val parameters: DefinitionParameters
) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parameters
}
