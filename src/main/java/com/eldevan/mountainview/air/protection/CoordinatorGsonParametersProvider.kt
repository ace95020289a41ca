/*
 * Holds the coordinator's Koin definition parameters and returns that same object for the Gson
 * lookup.
 */
package com.eldevan.mountainview.air.protection

import org.koin.core.parameter.DefinitionParameters

internal class CoordinatorGsonParametersProvider(private val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override fun invoke() = parameters
}
