/*
 * Turns a takeover button tap into a state update for the small takeover. When applied, it passes
 * the current inner state unchanged to the delegate's withEffects, together with an ActionTapped
 * effect.
 */
package com.eldevan.hopper_ui.views.takeover

import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.mvi.base.Change

class ActionTappedUpdate(
    private val delegate: SmallTakeoverViewModelDelegate,
    private val action: Action?,
    private val buttonChoice: ButtonChoice,
    private val buttonText: String?
) :
    (SmallTakeoverViewModelDelegate.InnerState) -> Change<SmallTakeoverViewModelDelegate.InnerState, Effect> {

    /**
     * A null action falls back to Action.Dismiss. Tracking properties are read from the state when
     * the update is applied, not when it is built.
     */
    override fun invoke(state: SmallTakeoverViewModelDelegate.InnerState): Change<SmallTakeoverViewModelDelegate.InnerState, Effect> =
        delegate.withEffects(
            state,
            Effect.ActionTapped(
                action ?: Action.Dismiss,
                buttonChoice,
                buttonText,
                state.trackingProperties
            )
        )
}
