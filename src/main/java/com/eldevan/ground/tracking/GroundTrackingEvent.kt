/*
 * Lists ground-transport analytics events, and each constant turns itself into a contextual event
 * named by its own constant name, with or without an argument map.
 */
package com.eldevan.ground.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class GroundTrackingEvent : MixpanelEvent {

    CAR_VIEW_SEARCH,
    CAR_VIEWED_DRIVER_DETAILS,
    CAR_TAPPED_TREES_INFO,
    TAPPED_SEARCH_SUGGESTION,
    CAR_VIEW_FLIGHT_PACKAGE_TRIP_SUMMARY,
    VIEWED_CAR_ADVERTISEMENT_SCREEN,
    CHOSEN_CAR_ADVERTISEMENT
    ;

    /**
     * Renaming a constant changes the event name that is sent, because name is used unchanged.
     */
    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(eventName = name, args)
    }
}
