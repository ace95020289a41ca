/*
 * Wraps a definition's parameters so they can be passed on as the parameters argument of a nested
 * Koin lookup.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

internal class ActionNavigatorParameters(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    /**
     * Returns the wrapped parameters unchanged, so the nested definition sees what the outer
     * caller supplied.
     */
    override fun invoke() = parameters
}
