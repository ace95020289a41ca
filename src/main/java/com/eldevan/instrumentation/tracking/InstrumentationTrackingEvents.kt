/*
 * Defines one Mixpanel tracking event for API call instrumentation.
 */
package com.eldevan.instrumentation.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

internal enum class InstrumentationTrackingEvents : MixpanelEvent {
    API_CALL_INSTRUMENTATION;

    /**
     * The enum constant's name becomes the event name, and the overload below also attaches the
     * given args.
     */
    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)
    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper = ContextualMixpanelEvent(name, args)
}
