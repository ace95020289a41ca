package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

// Hands the definition's parameters on to its second resolved dependency.
internal class SecondaryDependencyParameters(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    /**
     * Differs from PrimaryDependencyParameters only in type; returns the wrapped object itself.
     */
    override fun invoke() = parameters
}
