package com.eldevan.mountainview.homes.core.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

/**
 * Every entry's Kotlin name is sent as the event name through `name` in contextualize. Renaming or
 * re-casing an entry therefore renames the tracked event.
 */
enum class HomesTrackingEvent : MixpanelEvent {

    // Generic card events
    HOMES_FAILED_IMAGE,

    // Entry points
    HOMES_TAPPED_ENTRY,
    HOMES_TAPPED_EDIT_GUESTS,

    // Home screen or main search
    HOMES_VIEWED_LOCATION_SEARCH,
    HOMES_LOADED_LOCATION_SEARCH,
    HOMES_TAPPED_SEARCH_SUGGESTION,
    HOMES_VIEWED_LOCATION_PERMISSION_BANNER,
    HOMES_TAPPED_LOCATION_PERMISSION_BANNER,
    CHANGED_LOCATION_PERMISSION,

    // Guests + Dates
    HOMES_VIEWED_GUEST_ENTRY,
    HOMES_TAPPED_GUEST_ADJUST,
    HOMES_TAPPED_GUEST_RESET,
    HOMES_TAPPED_GUEST_CONFIRM,
    HOMES_VIEWED_CALENDAR,
    HOMES_TAPPED_CALENDAR,
    HOMES_TAPPED_CALENDAR_CONFIRM,
    HOMES_TAPPED_CALENDAR_RESET,
    HOMES_TAPPED_GUESTS_AND_DATES_RESET,
    HOMES_TAPPED_GUESTS_AND_DATES_CONFIRM,
    HOMES_TAPPED_LOCATION_GUESTS,
    HOMES_TAPPED_DATES,
    HOMES_TAPPED_GUESTS,

    // List + Map
    HOMES_LOADED_LIST_PAGE,
    HOMES_TAPPED_MAP,
    HOMES_VIEWED_MAP,
    HOMES_TAPPED_MAP_MARKER,

    HOMES_VIEWED_MAP_SEARCH,
    HOMES_TAPPED_MAP_SEARCH,

    HOMES_VIEWED_LODGING_IN_LIST,
    HOMES_VIEWED_LODGING_ON_MAP,
    HOMES_TAPPED_LISTING_CARD,
    HOMES_TAPPED_FILTERS,
    HOMES_TAPPED_SORT,
    HOMES_SWIPED_PHOTO_CAROUSEL,

    // Filters + Sorting
    HOMES_VIEWED_FILTERS,
    HOMES_TAPPED_FILTERS_OPTION,
    HOMES_VIEWED_FILTER_OPTIONS_SORT,
    HOMES_TAPPED_FILTER_OPTIONS_SORT,
    HOMES_TAPPED_FILTERS_OPTION_CONFIRM,
    HOMES_TAPPED_FILTER_OPTIONS_RESET,

    // Cover
    HOMES_VIEWED_COVER,
    HOMES_LOADED_COVER,
    HOMES_TAPPED_PHOTO,
    HOMES_VIEWED_GUEST_POLICIES,
    HOMES_VIEWED_CANCELLATION_POLICIES,
    HOMES_VIEWED_AMENITIES,
    HOMES_TAPPED_AMENITIES,
    HOMES_TAPPED_PRICE_BREAKDOWN,
    HOMES_TAPPED_ABOUT,
    HOMES_TAPPED_CHECKOUT,
    HOMES_CONTACT_HOST_VIEWED,
    HOMES_TAPPED_REVIEW,
    HOMES_SWIPED_REVIEW_CAROUSEL,
    HOMES_TAPPED_REVIEWS_OPEN,
    HOMES_TAPPED_REVIEW_READ_MORE,
    HOMES_VIEWED_REVIEW_IN_MODAL,
    HOMES_VIEWED_REVIEW,
    HOMES_SHARE_TAPPED,
    HOMES_SHARED_LISTING,
    HOMES_TAPPED_LOCATION,
    HOMES_VIEWED_LOCATION,
    HOMES_TAPPED_LOCATION_DYNAMIC,
    HOMES_TAPPED_COPY_ADDRESS,
    HOMES_VIEWED_PHOTO,

    // Booking
    HOMES_VIEWED_BOOKING,

    // Common
    HOMES_TAPPED_SUPPORT,

    // Flight Cross-sell
    HOMES_TAPPED_TRIP_SUMMARY_VIEW_PROPERTY,
    HOMES_TAPPED_TRIP_SUMMARY_VIEW_PROPERTY_INFO,

    // Hotels cross-sell
    HOMES_LOADED_CROSS_SELL_IN_HOTELS_LIST,
    HOMES_VIEWED_CROSS_SELL_IN_HOTELS_LIST,
    HOMES_TAPPED_CROSS_SELL_IN_HOTELS_LIST,
    HOMES_CROSS_SELL_IN_HOTELS_LIST_FAILED_IMAGE,
    HOMES_CROSS_SELL_IN_HOTELS_LIST_SWIPED_PHOTO_CAROUSEL,
    HOMES_VIEWED_CROSS_SELL_IN_HOTELS_MAP,
    HOMES_TAPPED_CROSS_SELL_IN_HOTELS_MAP,
    HOMES_TAPPED_MARKER_CROSS_SELL_IN_HOTELS_MAP,
    HOMES_LOADED_CROSS_SELL_IN_HOTELS_COVER,
    HOMES_VIEWED_CROSS_SELL_IN_HOTELS_COVER,
    HOMES_TAPPED_CROSS_SELL_IN_HOTELS_COVER,
    HOMES_TAPPED_CROSS_SELL_IN_HOTELS_COVER_SEE_MORE,
    HOMES_CROSS_SELL_IN_HOTELS_COVER_FAILED_IMAGE,

    // Wishlists
    HOMES_VIEWED_WISHLISTS,
    HOMES_TAPPED_WISHLIST,
    HOMES_VIEWED_WISHLIST,
    HOMES_TAPPED_FAVORITE_ITEM,
    HOMES_TAPPED_FAVORITE_REMOVE,
    HOMES_TAPPED_WISHLIST_MAP_VIEW_BUTTON,
    HOMES_TAPPED_WISHLIST_MAP_CARD,
    HOMES_TAPPED_WISHLIST_MAP_MARKER,
    HOMES_VIEWED_WISHLIST_SETTINGS,
    HOMES_UPDATED_WISHLIST, // not viewed, just updated
    /**
     * This semicolon ends the entry list. Kotlin requires it before the companion object and
     * members, so new entries go above it.
     */
    HOMES_TAPPED_DELETE_WISHLIST;

    // Common params

    companion object {
        /**
         * Property keys shared by several events. They live in the companion so they are not enum
         * entries.
         */
        const val DISPLAY_INDEX = "lodging_displayed_index"
        const val CAROUSEL_SOURCE = "carousel_source"
    }

    /**
     * Builds an event with only the entry name and no properties.
     */
    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)

    /**
     * The args map may carry null values. Keys such as DISPLAY_INDEX or the HomesTrackingConstants
     * strings become event properties under the entry name.
     */
    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelEvent =
        ContextualMixpanelEvent(name, args)
}
