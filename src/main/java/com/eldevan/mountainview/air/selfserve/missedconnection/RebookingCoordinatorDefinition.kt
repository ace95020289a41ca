package com.eldevan.mountainview.air.selfserve.missedconnection

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory, so each coordinator lookup resolves a new navigator using that lookup's parameters.
 */
internal object RebookingCoordinatorDefinition: (Scope, DefinitionParameters) -> RebookingCoordinator {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RebookingCoordinator {
        // The navigator is resolved with the same parameters this definition received
        return RebookingCoordinator(
            navigator = scope.get(parameters = ParametersProvider(parameters))
        )
    }
}
