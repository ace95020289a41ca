/*
 * Builds a BookingPaxErrorCoordinatorImpl from a remote UI link navigator and a restartable
 * shopping flow coordinator.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.air.book.pax.BookingPaxErrorCoordinatorImpl
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingPaxErrorCoordinatorDefinition : (Scope, DefinitionParameters) -> BookingPaxErrorCoordinatorImpl {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingPaxErrorCoordinatorImpl {
        // Both are resolved from this scope with the caller's parameters passed on, so whatever
        // those definitions read from the list must already be in it.
        return BookingPaxErrorCoordinatorImpl(
            scope.get<RemoteUiLinkNavigator>(parameters = { parameters }),
            scope.get<RestartableShoppingFlowCoordinator>(parameters = { parameters })
        )
    }
}
