/*
 * Defines how the protection-offers flow is started and provides a factory for the concrete
 * coordinator. Calling the interface name with its collaborators creates a
 * ProtectionOffersCoordinatorImpl wired with them.
 */
package com.eldevan.air.protection.offers

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.KoinComponent

interface ProtectionOffersCoordinator {

    fun startOffersFlow(
        rootUri: String,
        protectionOffers: ProtectionOffersManager.ProtectionOffers?,
        onOfferPurchased: (List<String>, AppCompatActivity) -> Unit
    )

    /**
     * The companion is a KoinComponent, but invoke takes every dependency as an argument rather
     * than resolving any.
     */
    companion object : KoinComponent {
        // Lets callers write ProtectionOffersCoordinator(...); the inferred return type is the
        // Impl class, not the interface.
        operator fun invoke(
            gson: Gson,
            ancillaryManager: ShopFareAncillaryManager,
            remoteUiLinkNavigator: RemoteUiLinkNavigator,
            forwardTrackingTracker: ForwardTrackingTracker,
            navigator: ProtectionOffersNavigator,
            flowDataLoader: RemoteUILinkFlowDataLoader
        ) =
            ProtectionOffersCoordinatorImpl(
                gson,
                ancillaryManager,
                remoteUiLinkNavigator,
                forwardTrackingTracker,
                navigator,
                flowDataLoader
            )
    }
}
