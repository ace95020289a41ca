/*
 * Records analytics for a takeover screen: when it is viewed and when one of its choice buttons is
 * tapped.
 */
package com.eldevan.mountainview.tracking

import com.eldevan.hopper_ui.views.takeover.ButtonChoice
import com.eldevan.tracking.event.Trackable

interface TakeoverTracker {

    fun trackOnViewTakeover(trackable: Trackable?)

    fun trackOnTappedTakeoverChoice(
        buttonChoice: ButtonChoice,
        trackable: Trackable?
    )
}
