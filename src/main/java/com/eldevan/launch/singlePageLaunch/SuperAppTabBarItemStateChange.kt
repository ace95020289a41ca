/*
 * Reducer for the tab bar item: given any InnerState, it asks the delegate to pair that same state
 * object with the ShowDealDrops effect, so the incoming state's contents never change the result.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.mvi.base.Change

class SuperAppTabBarItemStateChange(private val delegate: SinglePageViewModelDelegate, private val isRemoteUiEnabled: Boolean) : (SinglePageViewModelDelegate.InnerState) -> Change<SinglePageViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: SinglePageViewModelDelegate.InnerState): Change<SinglePageViewModelDelegate.InnerState, Effect> {
        // Leaves state unchanged and only emits ShowDealDrops.
        return delegate.withEffects(
            state,
            Effect.ShowDealDrops
        )
    }
}
