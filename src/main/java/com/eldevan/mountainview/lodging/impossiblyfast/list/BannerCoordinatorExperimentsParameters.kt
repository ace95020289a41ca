/*
 * Wraps DefinitionParameters in a no-argument function that returns the wrapped instance as it is.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import org.koin.core.parameter.DefinitionParameters

class BannerCoordinatorExperimentsParameters(val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override operator fun invoke() = parameters
}
