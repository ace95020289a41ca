/*
 * State transition for a tapped link that leaves the small takeover state as it was and, through
 * the delegate's withEffects, emits one LinkTapped effect with the url.
 */
package com.eldevan.hopper_ui.views.takeover

import com.eldevan.mountainview.mvi.base.Change

internal class LinkTappedEffect(
    private val delegate: SmallTakeoverViewModelDelegate,
    private val url: String
) : (SmallTakeoverViewModelDelegate.InnerState) -> Change<SmallTakeoverViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: SmallTakeoverViewModelDelegate.InnerState): Change<SmallTakeoverViewModelDelegate.InnerState, Effect> =
        delegate.withEffects(
            state,
            Effect.LinkTapped(url)
        )
}
