package com.eldevan.mountainview.air.book.pax

import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.google.gson.JsonObject

/**
 * Shows the passenger error the server sent as a remote UI link. When that flow publishes its
 * state, [BookingPaxErrorStateHandler] restarts shopping through [restartShoppingCoordinator].
 */
class BookingPaxErrorCoordinatorImpl(
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    restartableShoppingFlowCoordinator: RestartableShoppingFlowCoordinator,
) : BookingPaxErrorCoordinator {

    val restartShoppingCoordinator: RestartableShoppingFlowCoordinator = restartableShoppingFlowCoordinator

    override fun handleError(error: JsonObject, errorType: BookingPaxErrorCoordinator.ErrorType) {
        remoteUiLinkNavigator.initiateRemoteUILink(
            link = error,
            publishStateHandlerFactory = BookingPaxErrorStateHandlerFactory(errorType, this),
        )
    }
}
