package com.eldevan.mountainview.hoppertrees

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

/**
 * Hopper Trees events; the constant's name is the event name as sent.
 */
enum class HopperTreesEvent : MixpanelEvent {
    HOPPER_TREES_CELL_CLICKED,
    ;

    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)
}
