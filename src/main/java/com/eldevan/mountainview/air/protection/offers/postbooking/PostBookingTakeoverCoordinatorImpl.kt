/*
 * Routes user actions from the post-booking takeover to the navigator. Most of the logic sorts
 * tapped links into three targets: the offer info screen, a remote UI path or an external URL.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import android.net.Uri
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverCoordinator

class PostBookingTakeoverCoordinatorImpl(val navigator: PostBookingTakeoverNavigator) : PostBookingTakeoverCoordinator {

    override fun onViewTripDetails(itineraryId: String, message: String) {
        navigator.openTripDetails(itineraryId, message)
    }

    override fun onTakeoverLinkTapped(link: String, screen: InfoScreen?) {
        val uri = Uri.parse(link)
        val fromInfoScreen = link == "hopper-flights://local/protection-offer-info"

        // Branches are checked in order, so the exact offer-info link is matched before its scheme
        // is looked at. A null screen there does nothing, and an empty link matches no branch.
        when {
            fromInfoScreen -> screen?.let { navigator.openOfferInfoScreen(it) }
            link.isNotEmpty() && (uri.scheme.orEmpty().contains("remote-ui") || uri.isRelative)
            -> uri.path?.let { navigator.openRemoteUILink(it) }
            link.isNotEmpty() -> navigator.openUrl(link)
        }
    }

    override fun onGetHelp() {
        navigator.navigateToHelpCenter()
    }

    override fun startPostBookingPurchase(acceptedChoiceId: String) {
        navigator.startPostBookingPurchaseLoader(acceptedChoiceId)
    }
}
