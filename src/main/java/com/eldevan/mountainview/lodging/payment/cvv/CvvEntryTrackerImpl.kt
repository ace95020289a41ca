/*
 * Reports CVV capture screen events (viewed, closed, submitted) through the shared lodging tracker
 * base, which receives the tracking store, the Mixpanel tracker and the "cvv_entry" name. Each
 * override maps one CvvEntryTracker callback to a single LodgingTrackingEvent, adding the caller
 * and, on submission, the outcome.
 */
package com.eldevan.mountainview.lodging.payment.cvv

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.payment.cvv.CvvEntryTracker
import com.eldevan.tracking.MixpanelTracker

class CvvEntryTrackerImpl(
        lodgingTrackingStore: LodgingTrackingStore,
        mixpanelTracker: MixpanelTracker,
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, "cvv_entry"), CvvEntryTracker {

    /**
     * Overrides the base's default set with seven store categories for this tracker.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
            LodgingTrackingStore.TrackableType.LODGING,
            LodgingTrackingStore.TrackableType.PLACE,
            LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
            LodgingTrackingStore.TrackableType.FILTERS,
            LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
            LodgingTrackingStore.TrackableType.COMPARE_PRICES,
            LodgingTrackingStore.TrackableType.RECOMMENDED_SOURCE
    )

    override fun trackClosedCVVScreen() {
        trackEvent(LodgingTrackingEvent.CLOSED_CVV_CAPTURE)
    }

    /**
     * last4 is nullable and goes into the map as is, so the success and caller keys are sent even
     * without a card suffix.
     */
    override fun trackSubmittedCVV(last4: String?, caller: String, success: Boolean) {
        trackEvent(
                LodgingTrackingEvent.SUBMITTED_CVV,
                mapOf("success" to success, "last4" to last4, "caller" to caller)
        )
    }

    override fun trackViewedCVVScreen(caller: String) {
        trackEvent(
                LodgingTrackingEvent.VIEWED_CVV_CAPTURE,
                mapOf("caller" to caller)
        )
    }
}
