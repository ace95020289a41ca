/*
 * Wraps Koin definition parameters so a nested lookup gets exactly the caller's values.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class FlowCoordinatorStarterParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
