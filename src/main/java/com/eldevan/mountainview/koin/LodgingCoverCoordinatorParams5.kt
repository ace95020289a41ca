/*
 * Returns the wrapped parameters unchanged; LodgingCoverCoordinatorFactory supplies it when
 * resolving LoaderCoordinator.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class LodgingCoverCoordinatorParams5(val parameters: DefinitionParameters) :
        Function0<DefinitionParameters> {
    override operator fun invoke(): DefinitionParameters {
        return parameters
    }
}
