/*
 * Wraps fixed definition parameters as a no-argument function that returns the same instance on
 * each call.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters

class HomesCoreModuleParametersProvider(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {

    override operator fun invoke(): DefinitionParameters {
        return parameters
    }
}
