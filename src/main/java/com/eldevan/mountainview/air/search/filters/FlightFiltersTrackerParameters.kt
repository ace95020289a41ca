/*
 * Carries a filters tracker request's parameters and returns them unchanged when a lookup invokes
 * it.
 */
package com.eldevan.mountainview.air.search.filters

import org.koin.core.parameter.DefinitionParameters

class FlightFiltersTrackerParameters(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parameters
}
