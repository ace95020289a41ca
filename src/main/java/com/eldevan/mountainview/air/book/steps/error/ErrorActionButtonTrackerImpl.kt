/*
 * Sends a modal-alert tracking event for an unsupported error-action button, tagged with the
 * button's tracking id and the optional screen name. Every other ForwardTrackingTracker call is
 * delegated to the tracker passed in.
 */
package com.eldevan.mountainview.air.book.steps.error

import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.forward.ForwardTrackingTracker

class ErrorActionButtonTrackerImpl(
    tracker: ForwardTrackingTracker,
    val screenName: String?
) : ErrorActionButtonTracker, ForwardTrackingTracker by tracker {

    /**
     * The cast throws ClassCastException if contextualize() returns any other event type.
     */
    override fun trackUnsupportedErrorAction(errorAction: DetailedServerException.ErrorActionTrackable) {
        (AirModuleTrackingEvents.MODAL_ALERT
            .contextualize() as ContextualEventShell)
            .apply {
                put("button", errorAction.trackingId)
                put("screen", screenName)
                put("button_choice_unsupported", true)
            }.track()
    }
}
