/*
 * Defines Mixpanel events for experiments, where each constant becomes an event named after
 * itself, with or without an argument map.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class ExperimentTrackingEvent: MixpanelEvent {
    VIEWED_DEALS_ENTRY;

    override fun contextualize(): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name)
    }

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name, args)
    }
}
