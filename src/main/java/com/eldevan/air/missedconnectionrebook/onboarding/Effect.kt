/*
 * Defines the one-off outputs of the onboarding screen, which name its presentation or a tap on a
 * link, button, cancel or help.
 */
package com.eldevan.air.missedconnectionrebook.onboarding

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.models.Itinerary

/**
 * One-off outputs of the onboarding screen; only three carry data.
 */
sealed class Effect {

    object OnboardingPresented : Effect()
    /**
     * Carries the info screen that the tapped entry belongs to, together with its link.
     */
    data class DetailsListEntryLinkTapped(val link: String, val infoScreen: RebookingManager.InfoScreen) : Effect()
    data class FooterLinkTapped(val link: String) : Effect()
    object CtaTapped : Effect()
    object CancelTapped : Effect()
    data class GetHelpTapped(val itineraryId: Itinerary.Id) : Effect()
}
