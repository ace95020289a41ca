package com.eldevan.air.protection.offers.takeover.postbooking

import com.eldevan.air.protection.offers.models.PostBookingTakeoverOffer
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

/**
 * Makes the tapped alternative the active accept choice, so the swipe button and swipe effect use
 * its values.
 */
internal class ChoiceTappedChange(
    private val delegate: PostBookingTakeoverViewModelDelegate,
    private val alternativeChoice: PostBookingTakeoverOffer.AlternativeChoice,
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(innerState: InnerState): Change<InnerState, Effect> =
        innerState.copy(
            innerState.offer.copy(
                acceptChoice = alternativeChoice.acceptChoice,
                alternativeChoices = innerState.offer.alternativeChoices?.map {
                    // Only entries equal to the tapped choice stay preselected, and all others are
                    // cleared. A null list becomes empty.
                    it.copy(isPreselected = it == alternativeChoice)
                } ?: emptyList()
            )
        ).let { with(delegate) { it.asChange() } }
}
