/*
 * Returns the wrapped Koin definition parameters as they are, forwarding them to another
 * definition.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class BookingManagerParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
