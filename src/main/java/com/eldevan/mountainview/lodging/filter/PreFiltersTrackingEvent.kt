/*
 * Lists the tracking events for the pre-filter screens and filter taps. Each event is reported to
 * Mixpanel under its constant's name, with or without an argument map.
 */
package com.eldevan.mountainview.lodging.filter

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class PreFiltersTrackingEvent : MixpanelEvent {
    HOTEL_VIEWED_BUDGET_FILTERS,
    HOTEL_VIEWED_ACCOMMODATION_TYPE_FITLERS,
    HOTEL_TAPPED_SKIP_BUDGET_FILTERS,
    HOTEL_TAPPED_SKIP_ACCOMMODATION_TYPE_FILTERS,
    HOTEL_TAPPED_SEARCH_WITH_BUDGET_FILTER,
    HOTEL_TAPPED_SEARCH_WITH_ACCOMMODATION_TYPE_FILTER,

    HOTEL_TAPPED_TRAVELER_RATING,
    HOTEL_TAPPED_STAR_RATING,
    HOTEL_CHANGED_PRICE_PER_NIGHT,
    HOTEL_TAPPED_LODGING_KIND,
    HOTEL_TAPPED_AMENITY;

    /**
     * The enum constant's name becomes the event name, so renaming a constant changes what is
     * reported.
     */
    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper = ContextualMixpanelEvent(name, args)
}
