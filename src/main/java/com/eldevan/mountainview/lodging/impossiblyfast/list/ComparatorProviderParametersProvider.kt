/*
 * Returns the wrapped DefinitionParameters unchanged, the function shape scope.get expects for
 * parameters.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import org.koin.core.parameter.DefinitionParameters

class ComparatorProviderParametersProvider(val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override operator fun invoke() = parameters
}
