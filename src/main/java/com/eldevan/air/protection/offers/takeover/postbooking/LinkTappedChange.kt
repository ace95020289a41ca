package com.eldevan.air.protection.offers.takeover.postbooking

import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class LinkTappedChange(
    private val delegate: PostBookingTakeoverViewModelDelegate,
    private val link: String,
) : (InnerState) -> Change<InnerState, Effect> {

    /**
     * Leaves the state unchanged and emits the link together with the offer's info screen.
     */
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> =
        delegate.withEffects(
            innerState,
            Effect.LinkTapped(link, innerState.offer.infoScreen)
        )
}
