/*
 * Wraps a parameter set in a function that returns it unchanged.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class TravelDatesProviderParameters(private val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override fun invoke() = parameters
}
