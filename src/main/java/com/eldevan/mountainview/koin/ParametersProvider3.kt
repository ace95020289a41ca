/*
 * Wraps DefinitionParameters in a Function0 that returns the same object each call.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class ParametersProvider3(val parameters: DefinitionParameters) : Function0<Any> {
    override fun invoke(): Any = parameters
}
