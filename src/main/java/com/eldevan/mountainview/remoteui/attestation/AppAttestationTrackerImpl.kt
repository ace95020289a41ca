/*
 * Reports app attestation progress through the injected Tracker. Each method builds a
 * ContextualMixpanelEvent named by a companion constant and adds the provider's tracking name and
 * the elapsed time; the failure event also adds the message. The methods keep no state and need no
 * call order.
 */
package com.eldevan.mountainview.remoteui.attestation

import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualMixpanelEvent

/**
 * Sends one event per attestation step (start, success, error), each carrying the provider's
 * tracking name and the time the caller measured.
 */
class AppAttestationTrackerImpl(
    private val tracker: Tracker
) : AppAttestationTracker {

    /**
     * Unlike the other two methods, the start time is a nullable Double, and it is passed to put
     * as it is.
     */
    override fun trackStart(provider: AppAttestationTracker.Provider, timeMillis: Double?) {
        tracker.track(
            ContextualMixpanelEvent(STARTED)
                .put(PROVIDER, provider.trackingName)
                .put(TIME_MILLIS, timeMillis)
        )
    }

    override fun trackSuccess(provider: AppAttestationTracker.Provider, timeMillis: Long) {
        tracker.track(
            ContextualMixpanelEvent(SUCCEEDED)
                .put(PROVIDER, provider.trackingName)
                .put(TIME_MILLIS, timeMillis)
        )
    }

    override fun trackError(provider: AppAttestationTracker.Provider, message: String, timeMillis: Long) {
        tracker.track(
            ContextualMixpanelEvent(FAILED)
                .put(PROVIDER, provider.trackingName)
                .put(ERROR_MESSAGE, message)
                .put(TIME_MILLIS, timeMillis)
        )
    }

    /**
     * PROVIDER and TIME_MILLIS go into all three events; ERROR_MESSAGE goes only into the failure
     * event.
     */
    private companion object {
        const val STARTED = "app_attestation_started"
        const val SUCCEEDED = "app_attestation_succeeded"
        const val FAILED = "app_attestation_failed"
        const val PROVIDER = "provider"
        const val ERROR_MESSAGE = "error_message"
        const val TIME_MILLIS = "time_millis"
    }
}
