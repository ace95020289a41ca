package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.mvi.base.Change

class SuperAppTabBarItemStateChange(private val delegate: SinglePageViewModelDelegate, private val isRemoteUiEnabled: Boolean) : (SinglePageViewModelDelegate.InnerState) -> Change<SinglePageViewModelDelegate.InnerState> {
    override fun invoke(state: SinglePageViewModelDelegate.InnerState): Change<SinglePageViewModelDelegate.InnerState> {
        // Leaves state unchanged and only emits ShowDealDrops, carrying the remote UI flag fixed
        // at construction.
        return delegate.withEffects(
            state,
            Effect.ShowDealDrops(isRemoteUiEnabled)
        )
    }
}
