/*
 * Wraps Koin DefinitionParameters in a no-argument function that returns them unchanged.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class ParametersProvider1(val parameters: DefinitionParameters) : Function0<Any> {
    override fun invoke(): Any = parameters
}
