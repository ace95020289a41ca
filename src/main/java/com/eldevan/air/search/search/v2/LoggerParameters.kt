package com.eldevan.air.search.search.v2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Supplies [AirLocationSearchFragment] as the injection parameters for its [com.eldevan.logger.Logger].
 */
class LoggerParameters(private val fragment: AirLocationSearchFragment) : () -> DefinitionParameters {
    /**
     * Builds new parameters on each call, and every set wraps the same fragment instance.
     */
    override fun invoke() = parametersOf(fragment)
}
