/*
 * Builds a BookingPaxErrorCoordinatorImpl for Koin from a RemoteUiLinkNavigator and a
 * RestartableShoppingFlowCoordinator, both resolved from the scope with the caller's parameters.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.air.book.pax.BookingPaxErrorCoordinatorImpl
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingPaxErrorCoordinatorFactory : Function2<Scope, DefinitionParameters, BookingPaxErrorCoordinatorImpl> {
    /**
     * Nothing here reads the parameters directly; they are only passed on for the two dependency
     * definitions to use.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): BookingPaxErrorCoordinatorImpl = BookingPaxErrorCoordinatorImpl(
        remoteUiLinkNavigator = scope.get<RemoteUiLinkNavigator> { it },
        restartableShoppingFlowCoordinator =
            scope.get<RestartableShoppingFlowCoordinator> { it }
    )
}
