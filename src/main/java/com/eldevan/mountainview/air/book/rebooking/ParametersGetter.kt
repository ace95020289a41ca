/*
 * Captures a DefinitionParameters instance and returns that same instance each time it is invoked.
 */
package com.eldevan.mountainview.air.book.rebooking

import org.koin.core.parameter.DefinitionParameters

internal class ParametersGetter(private val parameters: DefinitionParameters) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters = parameters
}
