/*
 * Turns user actions on the frozen price screen into navigation. URLs, cancellation, resuming
 * shopping and alternative-flight offers go to a FrozenPriceNavigator, while refund and support
 * links go to the RemoteUiLinkNavigator, each with its own fixed tag. Announcement row callbacks
 * are forwarded unchanged to the supplied AnnouncementRowsCoordinator.
 */
package com.eldevan.mountainview.air.pricefreeze.frozen

import com.google.gson.JsonObject
import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsOffer
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsCoordinator
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator

class FrozenPriceCoordinatorImpl(
    val navigator: FrozenPriceNavigator,
    val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    announcementRowsCoordinator: AnnouncementRowsCoordinator
) : FrozenPriceCoordinator,
    AnnouncementRowsCoordinator by announcementRowsCoordinator {

    /**
     * Lists the navigation operations the coordinator needs; implementers must also satisfy
     * SelfServeNavigator and Navigator, as FrozenPriceNavigatorImpl does by delegation.
     */
    interface FrozenPriceNavigator : SelfServeNavigator, Navigator {
        fun openUrl(url: String)
        fun openRemoteUiCancellation(link: JsonObject)
        fun resumeShoppingFlow(frozenPrice: FrozenPrice)
        fun openAlternativeFlightsTakeOver(
            alternativeFlights: AlternativeFlightsOffer,
            frozenPrice: FrozenPrice,
        )
    }

    override fun onLinkClicked(url: String) {
        navigator.openUrl(url)
    }

    override fun openRemoteUILink(remoteUILink: JsonObject) {
        // Refund and support links take the same remote UI path and differ only in this tag.
        remoteUiLinkNavigator.initiateRemoteUILink(remoteUILink, "AirPriceFreezeRefundTag")
    }

    /**
     * Unlike refund and support links, cancellation links are handed to the screen navigator.
     */
    override fun onCancelClicked(link: JsonObject) {
        navigator.openRemoteUiCancellation(link)
    }

    override fun onRequestSupport(link: JsonObject) {
        remoteUiLinkNavigator.initiateRemoteUILink(link, "AirPriceFreezeSupportTag")
    }

    override fun onContinue(frozenPrice: FrozenPrice) {
        navigator.resumeShoppingFlow(frozenPrice)
    }

    override fun onSuggestAlternativeFlight(
        alternativeFlight: AlternativeFlightsOffer,
        frozenPrice: FrozenPrice,
    ) {
        navigator.openAlternativeFlightsTakeOver(alternativeFlight, frozenPrice)
    }
}
