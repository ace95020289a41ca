/*
 * Lists the analytics event names used by the air module, as an enum implementing MixpanelEvent.
 * Each constant's declared name is the event name, because both contextualize overloads pass name
 * into ContextualMixpanelEvent.
 */
package com.eldevan.mountainview.tracking

import androidx.annotation.Keep
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

@Keep
enum class AirModuleTrackingEvents: MixpanelEvent {
    MODAL_ALERT,
    MODAL_ALERT_CHOICE,
    AIR_TAPPED_ENTRY,
    ENTERED_BOOKING_FLOW,

    TAPPED_BANNER,
    VIEWED_BANNER,

    VIEWED_TAKEOVER,
    TAPPED_TAKEOVER_CHOICE,

    TAPPED_FLIGHT_LIST_EDIT_DATES,
    LOADED_FLIGHT_LIST,
    VIEWED_FLIGHT_LIST,
    CHANGED_SORT_ORDER,
    TAPPED_SHELF_FILTERS,
    SWIPED_TO_SHELF_FILTERS,

    VIEWED_DRAWER_UPSELL,
    VIEWED_SLICE,
    CONFIRMED_SLICE,
    COLLAPSED_DRAWER_UPSELL,
    CONFIRMED_DRAWER_UPSELL,
    EXPANDED_FLIGHT_LIST_DRAWERS,
    COLLAPSED_FLIGHT_LIST_DRAWERS,
    TAPPED_RECOMMENDATION_TIP,
    EXPANDED_FLIGHT_LIST_AMENITIES,
    COLLAPSED_FLIGHT_LIST_AMENITIES,
    TAPPED_DRAWER_OPTION,
    TAPPED_AIR_XSELL_ENTRY,
    MIXED_CABIN_BANNER_DISPLAYED,
    FLIGHT_LIST_DISCOUNT_TOGGLE_TOGGLED,

    VIEWED_WALLET,
    TAPPED_PREBOOKING_SHARE,
    SHARING_PRE_BOOKING_FLIGHT,
    SHARING_POST_BOOKING_FLIGHT;

    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)

    /**
     * Same event, but it starts with the given property map.
     */
    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper =  ContextualMixpanelEvent(name, args)
}
