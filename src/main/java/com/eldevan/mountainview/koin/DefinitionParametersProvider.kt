package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

/**
 * Hands the already resolved [parameters] unchanged to a nested dependency lookup.
 */
class DefinitionParametersProvider(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    /**
     * Returns the stored instance on every call, not a copy.
     */
    override fun invoke(): DefinitionParameters = parameters
}
