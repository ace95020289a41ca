/*
 * Navigation contract the onboarding activity drives, with one method per tapped effect that
 * leaves the screen; the activity never calls start.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.onboarding

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.models.Itinerary
import com.eldevan.navigation.Coordinator

interface RebookingOnboardingCoordinator : Coordinator {
    fun start()

    fun onContinueToRebookingTapped()
    fun onFooterDetailsLink(link: String)
    fun onGetHelp(itineraryId: Itinerary.Id)
    fun onDetailsListEntryLinkTapped(link: String, infoScreen: RebookingManager.InfoScreen)
}
