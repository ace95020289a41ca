/*
 * Holds definition parameters and hands them back untouched, forwarding them to a nested
 * definition.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class SSOCoordinatorParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
