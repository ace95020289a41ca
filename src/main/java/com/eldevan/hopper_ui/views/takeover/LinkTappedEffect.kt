package com.eldevan.hopper_ui.views.takeover

private class LinkTappedEffect(
    private val delegate: SmallTakeoverViewModelDelegate,
    private val url: String
) : (SmallTakeoverViewModelDelegate.InnerState) -> SmallTakeoverViewModelDelegate.InnerState {
    /**
     * Keeps the state unchanged and adds exactly one LinkTapped effect with the tapped url.
     */
    override fun invoke(state: SmallTakeoverViewModelDelegate.InnerState): SmallTakeoverViewModelDelegate.InnerState  =
        delegate.withEffects(
            state,
            Effect.LinkTapped(url)
        )
}
