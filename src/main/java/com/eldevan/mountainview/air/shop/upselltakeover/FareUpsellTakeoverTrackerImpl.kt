/*
 * Sends analytics events for the fare upsell takeover, one when it is viewed and one when a button
 * is tapped. Both build a contextualized event shell and fill in fixed takeover fields plus the
 * screen given at construction. They then append the caller's tracking properties, add the trip
 * direction and pass the result to track. All other tracker calls are forwarded to the wrapped
 * tracker through delegation.
 */
package com.eldevan.mountainview.air.shop.upselltakeover

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionTakeoverFragment
import com.eldevan.hopper_ui.views.takeover.ButtonChoice
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

class FareUpsellTakeoverTrackerImpl(
    private val screen: String?,
    private val tracker: ForwardTrackingTracker,
    private val sliceDirection: SliceDirection?,
) : UpgradeFareSelectionTakeoverFragment.Tracker, ForwardTrackingTracker by tracker {

    override fun tackOnViewTakeover(
        trackingProperties: Trackable,
        primaryButton: String,
        secondaryButton: String,
    ) {
        val shell = AirModuleTrackingEvents.VIEWED_TAKEOVER.contextualize() as ContextualEventShell
        shell.put("open_method", "manual")
        shell.put("takeover_name", "Fare Upsell")
        shell.put("primary_button", primaryButton)
        shell.put("secondary_button", secondaryButton)
        shell.put("has_close_button", false)
        shell.put("takeover_size", "partialcreen")
        shell.put("screen", screen)
        shell.appendTrackingArgs(trackingProperties)
        // The direction is added last with putIfAbsent, so a direction already set by the tracking
        // properties is kept.
        track(shell.putTripDirection())
    }

    override fun trackOnTappedTakeoverChoice(
        buttonChoice: ButtonChoice,
        trackingProperties: Trackable,
    ) {
        // The when covers both ButtonChoice cases without an else, so adding a choice requires a
        // new mapping here.
        val buttonChoiceString = when (buttonChoice) {
            ButtonChoice.PrimaryCta -> "primary"
            ButtonChoice.SecondaryCta -> "secondary"
        }
        val shell = AirModuleTrackingEvents.TAPPED_TAKEOVER_CHOICE.contextualize() as ContextualEventShell
        shell.put("open_method", "manual")
        shell.put("takeover_name", "Fare Upsell")
        shell.put("screen", screen)
        shell.put("button_choice", buttonChoiceString)
        shell.appendTrackingArgs(trackingProperties)
        track(shell.putTripDirection())
    }

    fun ContextualEventShell.putTripDirection(): ContextualMixpanelWrapper {
        // With no slice direction the shell is returned unchanged, and the event has no direction
        // property.
        sliceDirection?.let {
            putIfAbsent(
                "direction",
                when (it) {
                    SliceDirection.Outbound -> "Outbound"
                    SliceDirection.Return -> "Return"
                }
            )
        }
        return this
    }

}
