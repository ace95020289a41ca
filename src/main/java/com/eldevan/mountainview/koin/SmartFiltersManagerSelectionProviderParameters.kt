/*
 * Passes the smart-filters manager's parameters on to its SmartFilterSelectionProvider lookup.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

internal class SmartFiltersManagerSelectionProviderParameters(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    /**
     * Returns the wrapped parameters without change.
     */
    override fun invoke() = parameters
}
