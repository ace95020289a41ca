/*
 * Returns the navigator's definition parameters unchanged so that the SSOCoordinator lookup
 * receives the same values.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters

class HomesListNavigatorParametersForSSOCoordinator(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {

    override operator fun invoke(): DefinitionParameters {
        return parameters
    }
}
