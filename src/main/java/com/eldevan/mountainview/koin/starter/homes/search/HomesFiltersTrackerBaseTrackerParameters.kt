/*
 * Passes the wrapped DefinitionParameters on, so the filters tracker's second dependency sees the
 * caller's values.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import org.koin.core.parameter.DefinitionParameters

class HomesFiltersTrackerBaseTrackerParameters(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override operator fun invoke(): DefinitionParameters {
        return parameters
    }
}
