/*
 * Returns the wrapped definition parameters, typed as Any, each time it is invoked.
 */
package com.eldevan.mountainview.air.book.rebooking

import org.koin.core.parameter.DefinitionParameters

class RebookingParametersProvider4(val parameters: DefinitionParameters) : Function0<Any> {
    override fun invoke(): Any = parameters
}
