/*
 * Passes the calendar-deals client definition's parameters on, unchanged, to its service lookup.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

internal class CalenderDealsApiClientParameters(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    /**
     * Returns the same object it was given.
     */
    override fun invoke() = parameters
}
