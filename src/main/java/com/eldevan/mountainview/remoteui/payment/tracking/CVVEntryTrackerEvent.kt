/*
 * Defines the CVV capture tracking events. Both contextualize overloads wrap the constant's enum
 * name, with or without an argument map, in a ContextualMixpanelEvent, so renaming a constant
 * changes the reported event name.
 */
package com.eldevan.mountainview.remoteui.payment.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class CVVEntryTrackerEvent : MixpanelEvent {

    VIEWED_CVV_CAPTURE,
    CLOSED_CVV_CAPTURE,
    SUBMITTED_CVV;

    override fun contextualize(): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(this.name);
    }

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(this.name, args);
    }
}
