/*
 * Opens the secret gift takeover as a remote UI flow. The trigger's title and tracking value
 * become the flow and source parameters of a takeover request. The link generated from that
 * request is then handed to the remote UI link navigator.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.secretgift.SecretGiftTakeoverFlowRequest
import com.eldevan.mountainview.secretgift.SecretGiftExperiment
import com.eldevan.mountainview.secretgift.SecretGiftTrigger
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator

class SecretGiftNavigatorImpl(
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator
) : Navigator,
    SecretGiftNavigator {

    override fun onShowSecretGiftClicked(
        secretGiftExperiment: SecretGiftExperiment,
        entryPoint: LodgingSearchEntryPoint,
        trigger: SecretGiftTrigger
    ) {
        // fallbackToHotelsSearch is set to true for every request built here, whatever the trigger
        // holds.
        val secretGiftTakeoverFlow = SecretGiftTakeoverFlowRequest(flowParam = trigger.title, sourceParam = trigger.tracking, fallbackToHotelsSearch = true)
        remoteUiLinkNavigator.initiateRemoteUILink(
            remoteUILink = secretGiftTakeoverFlow.generateRemoteUiLink(),
            funnelTag = HOTEL_SECRET_GIFT_REMOTE_UI_FLOW_TAG,
            analyticsContext = AnalyticsContext.empty
        )
    }

    companion object {
        private const val HOTEL_SECRET_GIFT_REMOTE_UI_FLOW_TAG = "HotelSecretGiftRemoteUI"
    }
}
