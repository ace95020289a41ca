package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

// Hands the definition's parameters on to its first resolved dependency.
internal class PrimaryDependencyParameters(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    /**
     * Returns the wrapped object itself, so the dependency sees identical parameters.
     */
    override fun invoke() = parameters
}
