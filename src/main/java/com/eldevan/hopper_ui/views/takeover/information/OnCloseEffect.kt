/*
 * A reducer step that hands the inner state, as given, to the delegate's withEffects along with a
 * single OnClose effect.
 */
package com.eldevan.hopper_ui.views.takeover.information

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverViewModelDelegate.InnerState

internal class OnCloseEffect(private val delegate: InformationTakeoverViewModelDelegate) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState) : Change<InnerState, Effect> {
        return delegate.withEffects(
            innerState,
            Effect.OnClose
        )
    }
}
