package com.eldevan.hopper_ui.views.takeover.information

import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverViewModelDelegate.InnerState

class LinkTappedEffect(private val delegate: InformationTakeoverViewModelDelegate, private val url: String) : (InnerState) -> Pair<InnerState, Set<Effect>> {
    /**
     * State is left as is; the url travels only inside the LinkTapped effect.
     */
    override fun invoke(innerState: InnerState): Pair<InnerState, Set<Effect>> {
        return delegate.withEffects(
            innerState,
            Effect.LinkTapped(url)
        )
    }
}
