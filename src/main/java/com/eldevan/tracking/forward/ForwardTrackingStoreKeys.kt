/*
 * Holds string keys, each a dotted path naming a feature area followed by an upper-case
 * identifier. The object has no logic or state; it only gives those strings stable names that
 * other code can share. Every value differs from every other, even where two end with the same
 * identifier, because the segments before it differ.
 */
package com.eldevan.tracking.forward

object ForwardTrackingStoreKeys {
    /**
     * Seat keys share the air.book.steps.seats.selection prefix and differ only in the final
     * identifier.
     */
    const val POST_BOOK_SEATS_PURCHASE = "com.eldevan.mountainview.air.book.steps.seats.selection.POST_BOOK_SEATS_PURCHASE"
    const val SEATS_SELECTION = "com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_SELECTION"
    const val SEATS_SKIPPED_SELECTION = "com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_SKIPPED_SELECTION"
    const val SEATS_VIEWED_SELECTION = "com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_VIEWED_SELECTION"
    const val SEATS_CONFIRMED_SELECTION = "com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_CONFIRMED_SELECTION"
    const val MULTI_PAX_EDIT_TRAVELERS = "com.eldevan.mountainview.activities.MULTI_PAX_EDIT_TRAVELERS"
    const val UPGRADE_DRAWERS_AMENITIES = "com.eldevan.mountainview.activities.UPGRADE_DRAWERS_AMENITIES"
    const val SEATS_SELECTION_LOADED = "com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_SELECTION_LOADED"
    /**
     * Unlike the rest, this path starts com.eldevan.air rather than com.eldevan.mountainview, and
     * repeats the search segment.
     */
    const val AIR_RECENT_SEARCHES = "com.eldevan.air.search.search.AIR_RECENT_SEARCHES"

    const val ROUTE = "com.eldevan.mountainview.activities.ROUTE"
    const val EXTRA_TRAVEL_DATES = "com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES"
    const val TRAVEL_DATES = "com.eldevan.mountainview.activities.TRAVEL_DATES"
    const val VIEW_DETAILS = "com.eldevan.mountainview.activities.VIEW_DETAILS"
    const val ALERT = "com.eldevan.mountainview.activities.ALERT"
    const val RETURN_DETAILS = "com.eldevan.mountainview.activities.RETURN_DETAILS"
    const val OUTBOUND_DETAILS = "com.eldevan.mountainview.activities.OUTBOUND_DETAILS"
    const val PROMOTION_DETAILS_OUTBOUND = "com.eldevan.mountainview.activities.PROMOTION_DETAILS_OUTBOUND"
    const val PROMOTION_DETAILS_RETURN = "com.eldevan.mountainview.activities.PROMOTION_DETAILS_RETURN"
    const val PREDICTION_WITH_FORECAST = "com.eldevan.mountainview.activities.PREDICTION_WITH_FORECAST"
    const val EXTRA_OUTBOUND_PICKABLE_SLICE = "com.eldevan.mountainview.activities.EXTRA_OUTBOUND_PICKABLE_SLICE"
    const val EXTRA_INBOUND_PICKABLE_SLICE = "com.eldevan.mountainview.activities.EXTRA_INBOUND_PICKABLE_SLICE"
    /**
     * The name carries an EXTRA_ prefix the value lacks: the string ends ROUTE_FULL, which stays
     * distinct from ROUTE only by its suffix.
     */
    const val EXTRA_ROUTE_FULL = "com.eldevan.mountainview.activities.ROUTE_FULL"
    const val BASIC_FARE = "com.eldevan.mountainview.activities.BASIC_FARE"
    const val BASIC_ECONOMY_UPGRADES_FARE = "com.eldevan.mountainview.activities.BASIC_ECONOMY_UPGRADES_FARE"
    const val UPGRADED_TRIP_PROTECTION = "com.eldevan.mountainview.activities.UPGRADED_TRIP_PROTECTION"
    const val ITINERARY_SOURCE = "com.eldevan.mountainview.activities.ITINERARY_SOURCE"

    /**
     * Booking keys share the booking segment; PRICE_QUOTE_DATA and PRICE_QUOTE_MULTICITY_DATA are
     * separate strings.
     */
    const val PASSENGERS = "com.eldevan.mountainview.booking.PASSENGERS"
    const val EXTRA_INBOUND_FILTERS = "com.eldevan.mountainview.booking.EXTRA_INBOUND_FILTERS"
    const val EXTRA_OUTBOUND_FILTERS = "com.eldevan.mountainview.booking.EXTRA_OUTBOUND_FILTERS"
    const val PRICE_QUOTE_DATA = "com.eldevan.mountainview.booking.PRICE_QUOTE_DATA"
    const val PRICE_QUOTE_MULTICITY_DATA = "com.eldevan.mountainview.booking.PRICE_QUOTE_MULTICITY_DATA"
    const val MULTICITY_FUNNEL = "com.eldevan.mountainview.booking.MULTICITY_FUNNEL"
    const val TRIPS_AND_FORECAST = "com.eldevan.mountainview.booking.TRIPS_AND_FORECAST"
    const val EXTRA_TRIP_FILTER = "com.eldevan.mountainview.booking.EXTRA_TRIP_FILTER"

    const val BOOKABLE_TRIP = "com.eldevan.mountainview.air.shop.BOOKABLE_TRIP"
    const val DRAWER_SHELF_RATING = "com.eldevan.mountainview.air.shop.list.activities.DRAWER_SHELF_RATING"
    /**
     * Value ends OFFER_CHOICE, without the SELECTED of the constant name; SHOP_CONTEXT below sits
     * directly under mountainview with no feature segment.
     */
    const val OFFER_CHOICE_SELECTED = "com.eldevan.mountainview.air.shop.OFFER_CHOICE"
    const val SHOP_CONTEXT = "com.eldevan.mountainview.SHOP_CONTEXT"
    const val FROZEN_PRICE_INFO = "com.eldevan.mountainview.air.pricefreeze.FROZEN_PRICE_INFO"
    /**
     * Value ends TRIP_AND_OFFER; the PRICE_FREEZE part of the name comes from the pricefreeze
     * segment earlier in the path.
     */
    const val PRICE_FREEZE_TRIP_AND_OFFER = "com.eldevan.mountainview.air.pricefreeze.TRIP_AND_OFFER"
    const val AIR_FUNNEL_TRACKING_CONTEXT = "com.eldevan.mountainview.air.shop.AIR_FUNNEL_TRACKING_CONTEXT"

    /**
     * Both rebooking flow keys end REBOOKING_FLOW and are told apart only by the missedconnection
     * or flexdates segment; the direction key ends REBOOKING_DIRECTION, without SELECTED.
     */
    const val MISSED_CONNECTION_REBOOKING_FLOW = "com.eldevan.mountainview.air.selfserve.missedconnection.REBOOKING_FLOW"
    const val MISSED_CONNECTION_REBOOKING_SELECTED_DIRECTION = "com.eldevan.mountainview.air.selfserve.missedconnection.REBOOKING_DIRECTION"
    const val MISSED_CONNECTION_REBOOKING_FLIGHTS_FILTER = "com.eldevan.mountainview.air.selfserve.missedconnection.REBOOKING_FLIGHTS_FILTER"
    const val CHFAR_SELF_SERVE_REBOOKING_FLOW = "com.eldevan.mountainview.air.selfserve.flexdates.REBOOKING_FLOW"
    /**
     * Value ends plain CANCELLATION, and USER_MERCH_ELIGIBILITY below ends plain ELIGIBILITY,
     * under protection.offers.usermerchandise.
     */
    const val ITINERARY_CANCELLATION = "com.eldevan.mountainview.air.selfserve.CANCELLATION"
    const val USER_MERCH_ELIGIBILITY = "com.eldevan.mountainview.air.protection.offers.usermerchandise.ELIGIBILITY"

    const val PRICE_FREEZE_REFUND = "com.eldevan.mountainview.air.pricefreeze.PRICE_FREEZE_REFUND"
    /**
     * Ends INITIAL_DETAILS, as does HELP_CENTER_INITIAL_DETAILS; only the pricefreeze and
     * helpcenter segments keep them apart.
     */
    const val PRICE_FREEZE_INITIAL_DETAILS = "com.eldevan.mountainview.air.pricefreeze.INITIAL_DETAILS"

    /**
     * Name says TRIP_TYPE but the value ends ROUTE_REPORT.FLIGHT_TYPE, adding one more dotted
     * segment than its activities neighbours.
     */
    const val ROUTE_REPORT_TRIP_TYPE = "com.eldevan.mountainview.activities.ROUTE_REPORT.FLIGHT_TYPE"

    const val HELP_CENTER_INITIAL_DETAILS = "com.eldevan.mountainview.helpcenter.INITIAL_DETAILS"

    /**
     * The only key under book.steps.vipsupport; its final identifier repeats the constant name
     * exactly.
     */
    const val VIP_SUPPORT_VIEWED_INFO = "com.eldevan.mountainview.air.book.steps.vipsupport.VIP_SUPPORT_VIEWED_INFO"
}
