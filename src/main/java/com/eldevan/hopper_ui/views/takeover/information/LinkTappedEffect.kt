/*
 * A reducer step that passes the inner state, as given, to the delegate's withEffects together
 * with one LinkTapped effect carrying the tapped url.
 */
package com.eldevan.hopper_ui.views.takeover.information

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverViewModelDelegate.InnerState

internal class LinkTappedEffect(private val delegate: InformationTakeoverViewModelDelegate, private val url: String) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        return delegate.withEffects(
            innerState,
            Effect.LinkTapped(url)
        )
    }
}
