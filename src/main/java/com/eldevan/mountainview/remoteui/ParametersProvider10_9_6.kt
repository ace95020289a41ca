/*
 * Wraps fixed DefinitionParameters as a no-argument function returning them on every call.
 */
package com.eldevan.mountainview.remoteui

import org.koin.core.parameter.DefinitionParameters

class ParametersProvider10_9_6(private val parameters: DefinitionParameters) :
    () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parameters
}
