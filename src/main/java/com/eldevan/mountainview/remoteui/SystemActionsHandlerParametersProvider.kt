/*
 * Wraps fixed DefinitionParameters as a no-argument function, so they can be forwarded to Koin's
 * get.
 */
package com.eldevan.mountainview.remoteui

import org.koin.core.parameter.DefinitionParameters

class SystemActionsHandlerParametersProvider(private val parameters: DefinitionParameters) :
    () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parameters
}
