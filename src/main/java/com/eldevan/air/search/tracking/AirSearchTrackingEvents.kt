/*
 * Lists the air search analytics events, each turned into a contextual Mixpanel event named after
 * its enum constant.
 */
package com.eldevan.air.search.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class AirSearchTrackingEvents : MixpanelEvent {
    CHOSE_ROUTE_FROM_AIRPORT_SELECT,
    TAPPED_SEARCH_SUGGESTION,
    TAPPED_AIR_RECENT_SEARCH,
    TAPPED_TRAVELER_MODAL,
    PERFORMED_FLIGHT_SEARCH,
    CHANGED_SEARCH_TYPE,
    APPLIED_FILTERS,
    SUBMITTED_MISSING_FLIGHTS_SURVEY_RESPONSE,
    SHOWN_SEE_MORE_FLIGHTS,
    TAPPED_SEE_MORE_FLIGHTS,
    TAPPED_SWAP_ORIGIN_DESTINATION,
    TAPPED_DIRECT_FLIGHTS_FILTER,
    TAPPED_INCLUDE_BASIC_FARES_FILTER,
    FLIGHT_SEARCH_OPENED,
    /**
     * Constant names are sent as event names, so renaming a constant changes the reported event.
     */
    VIEW_SEARCH;

    /**
     * Without arguments the event carries only its name; the overload below also attaches the
     * given property map.
     */
    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)

    override fun contextualize(args: Map<String, *>): ContextualMixpanelWrapper = ContextualMixpanelEvent(name, args)
}
