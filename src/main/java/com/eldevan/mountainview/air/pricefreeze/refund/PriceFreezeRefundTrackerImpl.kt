/*
 * Sends take-over analytics events for the refund fragment, and tags each one with the screen
 * passed in. Every other tracker call goes to the wrapped tracker through delegation.
 */
package com.eldevan.mountainview.air.pricefreeze.refund

import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.forward.ForwardTrackingTracker

internal class PriceFreezeRefundTrackerImpl(
    private val tracker: ForwardTrackingTracker,
    private val screen: String
) : PriceFreezeRefundFragment.Tracker, ForwardTrackingTracker by tracker {

    override fun onViewRefundTakeOver() {
        // The cast assumes contextualize returns a ContextualEventShell; any other type throws
        // ClassCastException.
        val shell = AirMixpanelEvent.VIEWED_TAKEOVER.contextualize() as ContextualEventShell
        shell.put("screen", screen)
        shell.put("takeover_name", "cancel_price_freeze")
        shell.put("primary_button", "Cancel Price Freeze")
        shell.put("secondary_button", "Nevermind")
        shell.track()
    }

    /**
     * Unlike onViewRefundTakeOver, this event sets no secondary_button.
     */
    override fun onViewRefundConfirmationTakeOver() {
        val shell = AirMixpanelEvent.VIEWED_TAKEOVER.contextualize() as ContextualEventShell
        shell.put("screen", screen)
        shell.put("takeover_name", "price_freeze_cancel_confirmation")
        shell.put("primary_button", "Ok, great!")
        shell.track()
    }

    override fun onTappedRefundTakeOverChoice(primary: Boolean) {
        val shell = AirMixpanelEvent.TAPPED_TAKEOVER_CHOICE.contextualize() as ContextualEventShell
        shell.put("screen", screen)
        // Only the flag reaches the event, as "primary" or "secondary"; the event does not record
        // which take-over was tapped.
        shell.put("button_choice", if(primary) "primary" else "secondary")
        shell.track()
    }
}
