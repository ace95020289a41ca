/*
 * Defines the cross-sell analytics events. Each constant turns itself into a contextual event
 * named after the constant; the second form also takes a map of starting arguments.
 */
package com.eldevan.air.xsell.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class AirXSellTrackingEvents: MixpanelEvent {
    TAPPED_AIR_XSELL_ENTRY,
    AIR_FINISHED_ADDING_HOTEL_WATCH,
    TAPPED_BANNER;

    override fun contextualize(): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name)
    }

    override fun contextualize(args: Map<String, *>): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name, args)
    }


}
