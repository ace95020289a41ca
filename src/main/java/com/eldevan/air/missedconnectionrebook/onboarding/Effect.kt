package com.eldevan.air.missedconnectionrebook.onboarding

import com.eldevan.air.models.Itinerary

/**
 * One-off outputs of the onboarding screen; only two carry data.
 */
sealed class Effect {

    object OnboardingPresented : Effect()
    object DetailsListEntryLinkTapped : Effect()
    data class FooterLinkTapped(val link: String) : Effect()
    object CtaTapped : Effect()
    object CancelTapped : Effect()
    data class GetHelpTapped(val itineraryId: Itinerary.Id) : Effect()
}
