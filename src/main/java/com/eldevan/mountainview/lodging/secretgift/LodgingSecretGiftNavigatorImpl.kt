/*
 * Turns a secret-gift click into a remote UI link navigation. The SecretDeal experiment opens a
 * concierge chat flow with a fixed funnel type. Every other experiment opens a takeover flow built
 * from the trigger's title and tracking. Each branch passes its own flow tag and an empty
 * analytics context to the same link navigator.
 */
package com.eldevan.mountainview.lodging.secretgift

import com.eldevan.help.ContactConciergeFlowRequest
import com.eldevan.mountainview.flight.search.SecretGiftNavigator
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.secretgift.SecretGiftExperiment
import com.eldevan.mountainview.secretgift.SecretGiftTrigger
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator

class LodgingSecretGiftNavigatorImpl(private val remoteUiLinkNavigator: RemoteUiLinkNavigator) :
    Navigator, SecretGiftNavigator {
    override fun onShowSecretGiftClicked(
        secretGiftExperiment: SecretGiftExperiment,
        entryPoint: LodgingSearchEntryPoint,
        trigger: SecretGiftTrigger
    ) {
        // Only SecretDeal takes the chat branch, and any other experiment value falls through to
        // the takeover flow.
        when (secretGiftExperiment) {
            SecretGiftExperiment.SecretDeal -> {
                remoteUiLinkNavigator.initiateRemoteUILink(
                    ContactConciergeFlowRequest(SECRET_DEAL_FUNNEL_TYPE, "", null).buildLink(),
                    HOTEL_SECRET_DEAL_REMOTE_UI_FLOW_TAG,
                    AnalyticsContext.empty
                )
            }
            else -> {
                // The two true flags are passed by position, so their meaning follows the
                // parameter order of SecretGiftTakeoverFlowRequest.
                remoteUiLinkNavigator.initiateRemoteUILink(
                    SecretGiftTakeoverFlowRequest(
                        trigger.title, trigger.tracking, true, true
                    ).generateRemoteUiLink(),
                    HOTEL_SECRET_GIFT_REMOTE_UI_FLOW_TAG,
                    AnalyticsContext.empty
                )
            }
        }
    }

    companion object {
        /**
         * Funnel type sent with the concierge request on the SecretDeal path.
         */
        private const val SECRET_DEAL_FUNNEL_TYPE = "hotel_sales_chat"
        /**
         * Each tag labels the remote UI flow started by its own branch.
         */
        private const val HOTEL_SECRET_DEAL_REMOTE_UI_FLOW_TAG = "HotelSecretDealRemoteUI"
        private const val HOTEL_SECRET_GIFT_REMOTE_UI_FLOW_TAG = "HotelSecretGiftRemoteUI"
    }
}
