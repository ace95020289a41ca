/*
 * Exposes the held DefinitionParameters through a no-argument function returning them as Any.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class ParametersProvider4(val parameters: DefinitionParameters) : Function0<Any> {
    override fun invoke(): Any = parameters
}
