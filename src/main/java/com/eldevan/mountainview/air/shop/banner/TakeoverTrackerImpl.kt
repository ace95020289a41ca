/*
 * Sends takeover analytics events tagged with the screen name given at construction. Each method
 * contextualizes an AirMixpanelEvent and casts it to ContextualEventShell. It then adds screen and
 * optional trackable arguments, and tracks the event. The Tracker interface itself is delegated to
 * the wrapped tracker.
 */
package com.eldevan.mountainview.air.shop.banner

import com.eldevan.hopper_ui.views.takeover.ButtonChoice
import com.eldevan.mountainview.tracking.TakeoverTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.Trackable

class TakeoverTrackerImpl(tracker: Tracker, val screenName: String) : TakeoverTracker, Tracker by tracker {


    override fun trackOnTappedTakeoverChoice(buttonChoice: ButtonChoice, trackable: Trackable?) {
        // This when is an exhaustive expression without else, so a new ButtonChoice value will not
        // compile until it is mapped here.
        val choiceName = when (buttonChoice) {
            ButtonChoice.PrimaryCta -> "primary"
            ButtonChoice.SecondaryCta -> "secondary"
        }
        // Property names here are the keys analytics receives; for example, tapping the secondary
        // button sends button_choice "secondary".
        val event = (AirMixpanelEvent.TAPPED_TAKEOVER_CHOICE.contextualize() as ContextualEventShell).apply {
            put("screen", screenName)
            put("button_choice", choiceName)
            appendTrackingArgs(trackable)
        }
        event.track()
    }

    override fun trackOnViewTakeover(trackable: Trackable?) {
        val event = (AirMixpanelEvent.VIEWED_TAKEOVER.contextualize() as ContextualEventShell).apply {
            put("screen", screenName)
            appendTrackingArgs(trackable)
        }
        event.track()
    }
}
