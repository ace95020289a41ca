package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import org.koin.core.parameter.DefinitionParameters

// Hands the factory's own parameters on to a nested lookup.
class DefinitionParametersProvider(private val parameters: DefinitionParameters) : () -> DefinitionParameters {
    /**
     * Returns the wrapped parameters unchanged, the same object every call.
     */
    override fun invoke(): DefinitionParameters = parameters
}
