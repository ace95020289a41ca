/*
 * Passes Koin definition parameters through unchanged for resolving the lodging scope context.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import org.koin.core.parameter.DefinitionParameters

class ScopeContextParameters(val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parameters
}
