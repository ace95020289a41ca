/*
 * Wraps a caller's DefinitionParameters so it can be handed on as a Koin parameters function.
 */
package com.eldevan.mountainview.koin.starter.homes

import org.koin.core.parameter.DefinitionParameters

class HomesListActivityStarterParameters(
    private val parameters: DefinitionParameters
) : Function0<DefinitionParameters> {

    override fun invoke() = parameters
}
