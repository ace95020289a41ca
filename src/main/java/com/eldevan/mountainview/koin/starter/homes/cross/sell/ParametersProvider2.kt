/*
 * Turns DefinitionParameters into a no-argument function that always yields the wrapped instance.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import org.koin.core.parameter.DefinitionParameters

class ParametersProvider2(val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override fun invoke() : DefinitionParameters = parameters
}
