package com.eldevan.mountainview.remoteui.payment

import com.eldevan.mountainview.remoteui.payment.tracking.CVVEntryTrackerEvent
import com.eldevan.payment.cvv.CvvEntryTracker
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

/**
 * Everything invokes the underlying [Tracker] of choice
 */
class EmptyCvvEntryTrackerImpl(tracker: Tracker) : CvvEntryTracker,
    Tracker by tracker {

    /**
     * Tracker CVV viewed
     *
     * User viewed the CVV screen
     */
    override fun trackViewedCVVScreen(caller: String) {
        (CVVEntryTrackerEvent.VIEWED_CVV_CAPTURE.contextualize() as ContextualEventShell).apply {
            // apply fills in the shell before also hands the same instance to track, so the caller
            // property is present when it is tracked.
            put("caller", caller)
        }.also(::track)
    }

    /**
     * Tracker CVV Closed
     *
     * User closed the CVV screen
     */
    override fun trackClosedCVVScreen() {
        // A close event carries no extra properties, so it is tracked as contextualized.
        track(CVVEntryTrackerEvent.CLOSED_CVV_CAPTURE.contextualize())
    }

    /**
     * Tracker CVV Submitted
     *
     * User submitted the CVV screen
     */
    override fun trackSubmittedCVV(last4: String?, caller: String, success: Boolean) {
        (CVVEntryTrackerEvent.SUBMITTED_CVV.contextualize() as ContextualEventShell).apply {
            put("success", success)
            // last4 is nullable and is stored as given, with no defaulting.
            put("last4", last4)
            put("caller", caller)
        }.also(::track)
    }
}
