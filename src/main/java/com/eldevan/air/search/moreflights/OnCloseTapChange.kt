/*
 * Maps a close tap to a change holding the given state and a TappedClose effect, which the effect
 * handler turns into a dismissal.
 */
package com.eldevan.air.search.moreflights

import com.eldevan.mountainview.mvi.base.Change

internal class OnCloseTapChange(
    private val delegate: MoreFlightsViewModelDelegate,
) : (MoreFlightsViewModelDelegate.InnerState) -> Change<MoreFlightsViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: MoreFlightsViewModelDelegate.InnerState) =
        delegate.withEffects(state, Effect.TappedClose)
}
