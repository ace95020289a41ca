/*
 * Events delivered through the view model's effect stream, which the fragment hands to its
 * subclass's consume implementation.
 */
package com.eldevan.wallet.views.takeover

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.views.takeover.ButtonChoice
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class TakeoverViewed(val trackingArgs: Trackable?) : Effect()
    data class ActionTapped(val action: Action, val buttonChoice: ButtonChoice, val trackingArgs: Trackable?) : Effect()
}
