/*
 * Implements the takeover tracker by sending events through the Tracker it delegates to. The
 * takeover event carries the displayed texts as properties, and the refund tap sends a bare
 * contextualized event.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseFragment.UnavailableExerciseTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualMixpanelEvent

class UnavailableExerciseTrackerImpl(tracker: Tracker) : UnavailableExerciseTracker,
    Tracker by tracker {

    override fun onStartTakeover(title: String, message: String, cta: String) {
        // The fragment passes the title, message and button text as already resolved strings,
        // stored under title, message and primary_button.
        ContextualMixpanelEvent(
            LodgingTrackingEvent.HOTEL_PRICE_FREEZE_NO_AVAILABILITY.name,
            mapOf(
                "title" to title,
                "message" to message,
                "primary_button" to cta
            )
        ).track()
    }

    override fun onTapRequest() {
        LodgingTrackingEvent.HOTEL_PRICE_FREEZE_TAPPED_REQUEST_REFUND.contextualize().track()
    }
}
