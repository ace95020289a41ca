/*
 * Navigation actions for the post-booking takeover: starting a purchase loader for one accepted
 * choice, opening links and info screens, showing trip details and reaching help.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.navigation.Navigator

interface PostBookingTakeoverNavigator : Navigator {
    fun startPostBookingPurchaseLoader(acceptedChoiceId: String)
    fun openRemoteUILink(url: String)
    fun openUrl(url: String)
    fun openOfferInfoScreen(infoScreen: InfoScreen)
    fun openTripDetails(itineraryId: String, message: String)
    fun navigateToHelpCenter()
}
