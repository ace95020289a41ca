/*
 * Keeps DefinitionParameters and returns that same object on every invoke call.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class ParametersProvider5(val parameters: DefinitionParameters) : Function0<Any> {
    override fun invoke(): Any = parameters
}
