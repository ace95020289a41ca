/*
 * Wraps already-received Koin parameters in a function so another lookup can reuse them unchanged.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import org.koin.core.parameter.DefinitionParameters

internal class ParametersProvider(private val parameters: DefinitionParameters): () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters = parameters
}
