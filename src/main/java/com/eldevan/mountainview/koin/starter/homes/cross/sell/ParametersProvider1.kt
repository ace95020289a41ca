/*
 * Wraps DefinitionParameters in a no-argument function returning that same instance each call.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import org.koin.core.parameter.DefinitionParameters

class ParametersProvider1(val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override fun invoke() : DefinitionParameters = parameters
}
