/*
 * Groups the takeover screen's states, either a built SmallTakeover or a failure, with effects for
 * primary and secondary button clicks.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import com.eldevan.hopper_ui.views.takeover.SmallTakeover

object CFARTakeoverView {
    sealed class State {
        data class Success(val takeover: SmallTakeover):State()
        object Failed: State()
    }

    sealed class Effect {
        object PrimaryClicked: Effect()
        object SecondaryClicked: Effect()
    }
}
