/*
 * Wraps DefinitionParameters as a no-argument function that returns them unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import org.koin.core.parameter.DefinitionParameters

class ScopedFirstDependencyParameters(val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override operator fun invoke() = parameters
}
