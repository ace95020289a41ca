/*
 * Passes the smart-filters manager's parameters on to its LodgingListManager lookup.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

internal class SmartFiltersManagerListManagerParameters(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    /**
     * Returns the wrapped parameters unchanged.
     */
    override fun invoke() = parameters
}
