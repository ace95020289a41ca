/*
 * Copies the state with hasShownTakeover set to true and attaches an OnShowTakeover effect that
 * carries the takeover wrapper.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.launch.singlePageLaunch.SinglePageViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

// Marks the takeover as shown and emits the effect that displays it
class ShowTakeoverStateMapper(private val delegate: SinglePageViewModelDelegate, private val wrapper: TakeoverDataWrapper<*>) : Function1<SinglePageViewModelDelegate.InnerState, Change<SinglePageViewModelDelegate.InnerState, Effect>> {
    /**
     * AttemptTriggerTakeoverMapper checks this flag, so once it is set, later attempts queue no
     * takeover.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> = delegate.withEffects(state.copy(hasShownTakeover = true), Effect.OnShowTakeover(wrapper))
}
