/*
 * Koin factory definition that builds a CFarCancellationCoordinator from the scope's id and a
 * navigator looked up with the caller's parameters passed on.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CFarCancellationCoordinatorFactory : (Scope, DefinitionParameters) -> CFarCancellationCoordinator {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CFarCancellationCoordinator {
        return CFarCancellationCoordinator(scope.id, scope.get<CFarCancellationNavigator> { parameters })
    }
}
