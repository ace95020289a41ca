/*
 * Sends analytics events for the back-navigation popup: one when it is viewed and one when a
 * choice is tapped. Both events use the same button labels, which depend on originalShop, and a
 * takeover type taken from the popup kind. The events go to the delegated tracker.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.search.FlightsSearchBackTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.forward.ForwardTrackingTracker

class FlightsSearchBackTrackerImpl(tracker: ForwardTrackingTracker) :
    FlightsSearchBackTracker,
    ForwardTrackingTracker by tracker {

    /**
     * button_choice holds the position the caller passes in. With originalShop=true the buttons
     * are ContinueWithBooking, ChooseNewFlight, StartNewSearch and GoBack.
     */
    override fun tappedChoice(screen: String, originalShop: Boolean, type: FlightsSearchBackTracker.BackPopupType, tappedChoicePosition: String) {
        val event = (AirMixpanelEvent.TAPPED_TAKEOVER_CHOICE.contextualize() as ContextualEventShell).apply {
            put("screen", screen)
            put("primary_button", "ContinueWithBooking")
            put("secondary_button", if (originalShop) "ChooseNewFlight" else "StartNewSearch")
            put("third_button", if (originalShop) "StartNewSearch" else "GoBack")
            put("button_choice", tappedChoicePosition)

            // Only VOID and STANDARD set takeover_type. Any other popup type leaves the key out.
            if (type == FlightsSearchBackTracker.BackPopupType.VOID) {
                put("takeover_type", "Flights24HourVoidable")
            } else if (type == FlightsSearchBackTracker.BackPopupType.STANDARD) {
                put("takeover_type", "FlightsAreYouSure")
            }

            // With originalShop the third slot holds StartNewSearch, so GoBack moves to a fourth
            // slot. Otherwise only three buttons are recorded.
            if (originalShop) {
                put("fourth_button", "GoBack")
            }
        }
        track(event)
    }

    /**
     * Sends the same properties as tappedChoice, but without button_choice.
     */
    override fun viewed(screen: String, originalShop: Boolean, type: FlightsSearchBackTracker.BackPopupType) {
        val event = (AirMixpanelEvent.VIEWED_TAKEOVER.contextualize() as ContextualEventShell).apply {
            put("screen", screen)
            put("primary_button", "ContinueWithBooking")
            put("secondary_button", if (originalShop) "ChooseNewFlight" else "StartNewSearch")
            put("third_button", if (originalShop) "StartNewSearch" else "GoBack")

            if (type == FlightsSearchBackTracker.BackPopupType.VOID) {
                put("takeover_type", "Flights24HourVoidable")
            } else if (type == FlightsSearchBackTracker.BackPopupType.STANDARD) {
                put("takeover_type", "FlightsAreYouSure")
            }

            if (originalShop) {
                put("fourth_button", "GoBack")
            }
        }
        track(event)
    }
}
