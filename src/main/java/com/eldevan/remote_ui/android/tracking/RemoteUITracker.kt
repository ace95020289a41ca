/*
 * Adapts the remote UI core tracker onto the app's Tracker. Each of the three overrides builds a
 * ContextualMixpanelEvent, adds arguments from the shared AnalyticsContext, and tracks it. Every
 * other Tracker member is forwarded to the wrapped tracker by delegation. The context's trackable
 * adds its arguments directly, whereas variableTrackable is a function invoked anew on each call,
 * so its arguments reflect state at that moment.
 */
package com.eldevan.remote_ui.android.tracking

import com.google.gson.JsonObject
import com.eldevan.logger.Logger
import com.eldevan.remote_ui.android.views.dialog.ModalAlertTrackingEvent
import com.eldevan.remote_ui.core.flow.Tracker as RUITracker
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualMixpanelEvent

class RemoteUITracker(
    val analyticsContext: AnalyticsContext,
    tracker: Tracker,
    val logger: Logger
) : RUITracker, Tracker by tracker {

    /**
     * Logs the throwable first, then tracks the crash with the funnel identifier; context
     * arguments are added after the crash fields here, the reverse of the order in track(String,
     * JsonObject?).
     */
    override fun trackFlowCrash(e: Throwable, identifier: String) {
        logger.e(e)
        val event = ContextualMixpanelEvent(MixpanelEvent.REMOTEUI_FLOW_CRASH)
            .put(CRASHED_REASON, e)
            .put(FUNNEL_IDENTIFIER, identifier)
        analyticsContext.trackable?.trackingArgs(event)
        analyticsContext.variableTrackable?.invoke()?.trackingArgs(event)
        track(event)
    }

    override fun trackShowErrorModal(screen: String?, errorType: String, errorDescription: String) {
        // A null screen becomes "unknown_flow_id", so the screen property is always present.
        val event = ModalAlertTrackingEvent.MODAL_ALERT.contextualize()
            .put("screen", screen ?: "unknown_flow_id")
            .put("type", errorType)
            .put("error_info", errorType)
            .put("error_description", errorDescription)

        analyticsContext.trackable?.trackingArgs(event)
        analyticsContext.variableTrackable?.invoke()?.trackingArgs(event)
        track(event)
    }

    override fun track(event: String, properties: JsonObject?) {
        // Tracking args from the analytics context go in first, then the extra properties.
        val contextualEvent = ContextualMixpanelEvent(event)
        analyticsContext.trackable?.trackingArgs(contextualEvent)
        analyticsContext.variableTrackable?.invoke()?.trackingArgs(contextualEvent)
        contextualEvent.putAll(properties)
        track(contextualEvent)
    }

    companion object {
        private const val CRASHED_REASON = "crashed_reason"
        private const val FUNNEL_IDENTIFIER = "funnel_identifier"
    }
}
