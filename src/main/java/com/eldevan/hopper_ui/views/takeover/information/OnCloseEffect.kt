package com.eldevan.hopper_ui.views.takeover.information

import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverViewModelDelegate.InnerState

class OnCloseEffect(private val delegate: InformationTakeoverViewModelDelegate) : (InnerState) -> Pair<InnerState, Set<Effect>> {
    /**
     * State passes through unchanged; closing is expressed only as the OnClose effect.
     */
    override fun invoke(innerState: InnerState) : Pair<InnerState, Set<Effect>> {
        return delegate.withEffects(
            innerState,
            Effect.OnClose
        )
    }
}
