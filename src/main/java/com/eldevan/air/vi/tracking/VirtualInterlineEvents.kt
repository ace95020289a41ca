/*
 * Defines four tracking events whose Mixpanel event name is the enum constant's own name.
 */
package com.eldevan.air.vi.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class VirtualInterlineEvents: MixpanelEvent {
    VI_VIEWED_EXCLUSIVE_FARES_DRAWER,
    VI_TAPPED_EXCLUSIVE_FARES_DRAWER,
    VI_TAPPED_EXCLUSIVE_FARES_EMBEDDED,
    TAPPED_VI_BANNER_ON_NONVI_SLICE_OPTION;

    /**
     * Both overloads build the event from the constant name, and the second also attaches the
     * given argument map.
     */
    override fun contextualize(): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name)
    }

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name, args)
    }

}
