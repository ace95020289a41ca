/*
 * Passes the given state to withEffects with a DontWantHopper button effect, which the effect
 * handler tracks before dismissing the takeover.
 */
package com.eldevan.air.search.moreflights

import com.eldevan.mountainview.mvi.base.Change

internal class OnDontWantHopperChange(
    private val delegate: MoreFlightsViewModelDelegate,
) : (MoreFlightsViewModelDelegate.InnerState) -> Change<MoreFlightsViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: MoreFlightsViewModelDelegate.InnerState) =
        delegate.withEffects(state, Effect.TappedButton(Effect.Button.DontWantHopper))
}
