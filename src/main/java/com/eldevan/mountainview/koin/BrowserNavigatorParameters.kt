/*
 * Carries a caller's definition parameters and returns them untouched when Koin asks for them.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class BrowserNavigatorParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
