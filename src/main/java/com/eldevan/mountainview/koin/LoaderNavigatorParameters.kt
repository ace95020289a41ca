/*
 * Holds definition parameters and returns them as is, so nested resolution reuses them.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class LoaderNavigatorParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
