/*
 * Navigation contract for the rebooking flow. It covers onboarding, connection selection, info
 * pages driven by a RebookingManager.InfoScreen, flight list, review and confirmation, help for an
 * itinerary, and opening a web link.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.models.Itinerary
import com.eldevan.navigation.Navigator

interface RebookingNavigator : Navigator {

    /**
     * Display onboarding info
     */
    fun showOnboardingPage()

    fun navigateToConnectionSelection()

    fun navigateToReturnFlightsInfoPage(infoScreen: RebookingManager.InfoScreen)
    fun navigateToLuggageInfoPage(infoScreen: RebookingManager.InfoScreen)

    fun navigateToFlightList()
    fun navigateToFlightReview()
    fun navigateToFlightConfirmation()
    fun navigateToHelpPage(itineraryId: Itinerary.Id)
    fun navigateToWebLink(url: String)
}
