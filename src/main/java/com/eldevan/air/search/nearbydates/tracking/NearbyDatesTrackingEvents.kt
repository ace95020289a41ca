package com.eldevan.air.search.nearbydates.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

/**
 * Events of the nearby dates row of the flight list and of its toggle in the calendar; each is
 * reported under its constant's name.
 */
enum class NearbyDatesTrackingEvents : MixpanelEvent {
    NEARBY_DATES_LOADED,
    NEARBY_DATE_TAPPED,
    NEARBY_DATES_TOGGLE;

    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)

    override fun contextualize(args: Map<String, *>): ContextualMixpanelWrapper = ContextualMixpanelEvent(name, args)
}
