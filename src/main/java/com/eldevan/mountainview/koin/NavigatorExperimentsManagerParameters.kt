/*
 * Keeps a caller's definition parameters and returns them as is for a nested lookup.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class NavigatorExperimentsManagerParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
