/*
 * Exposes a Koin DefinitionParameters as a no-argument function that returns that same object on
 * every call.
 */
package com.eldevan.mountainview.launch

import org.koin.core.parameter.DefinitionParameters

class ParametersProvider(val parameters: DefinitionParameters) : () -> Any {
    override fun invoke(): Any {
        return parameters
    }
}
