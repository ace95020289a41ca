/*
 * Declares compile-time string constants, grouped by the section comments. Snake_case strings such
 * as "feature_entry_type" or "loading_state" read as keys, and nearby strings such as "DeepLink"
 * or "loading" read as values for them. Each const val is inlined into calling code at compile
 * time, so changing a value means recompiling every module that reads it.
 */
package com.eldevan.mountainview.homes.core.tracking

object HomesTrackingConstants {
    /**
     * SCREEN and FEATURE_TYPE_HOMES both hold "homes" but are separate constants, so editing one
     * leaves the other unchanged.
     */
    const val SCREEN = "homes"

    // Feature entry constants
    const val FEATURE_ENTRY_TYPE = "feature_entry_type"
    /**
     * These value strings are CamelCase, unlike the snake_case keys, and some differ from their
     * constant names: the FLIGHT_* constants hold "Air..." strings and HOTEL_DETAILS holds
     * "HotelCover".
     */
    const val DEEPLINK_FEATURE_ENTRY_TYPE = "DeepLink"
    const val HOMES_BOOKINGS_TOTAL = "homes_bookings_total"
    const val PRODUCT_SEARCH_FEATURE_ENTRY_TYPE = "ProductSearch"
    const val SPECIFIC_HOME_FEATURE_ENTRY_TYPE = "SpecificHome"
    const val SPECIFIC_HOME_ITERABLE_FEATURE_ENTRY_TYPE = "SpecificHomeIterable"
    const val HOTEL_DETAILS_FEATURE_ENTRY_TYPE = "HotelCover"
    const val ONE_SCREEN_FEATURE_ENTRY_TYPE = "OneScreen"
    const val FLIGHT_CONFIRMATION_FEATURE_ENTRY_TYPE = "AirConfirmationScreen"
    const val FLIGHT_TRIP_SUMMARY_FEATURE_ENTRY_TYPE = "AirFlightTripSummary"
    const val FLIGHT_PREDICTION_FEATURE_ENTRY_TYPE = "AirSearchForecast"
    const val HOTELS_LIST_FEATURE_ENTRY_TYPE = "HotelsList"

    // Feature type constants
    const val FEATURE_TYPE = "feature_type"
    const val FEATURE_TYPE_HOMES = "homes"
    /**
     * These SearchHomes entry-type values sit under the feature-type heading but follow the same
     * CamelCase form as the feature entry values above.
     */
    const val SEARCH_HOMES_FEATURE_ENTRY_TYPE = "SearchHomes"
    const val SEARCH_HOMES_V2_FEATURE_ENTRY_TYPE = "SearchHomesV2"
    const val UPCOMING_FLIGHT_HOME_SCREEN_FEATURE_ENTRY_TYPE = "AirHomescreenUpComingTrips"

    // Location search
    const val SEARCH_FIELD = "search_field"
    const val SEARCH_FIELD_DESTINATION = "destination"
    const val AUTOCOMPLETE_CHARACTER_COUNT = "autocomplete_character_count"

    // Permissions
    const val LOCATION_PERMISSION_BANNER = "location_permission"
    const val PERMISSION_ALLOWED = "allowed"

    // Guests and dates
    const val DATES_SELECTION = "dates_selection"
    const val ADULTS_COUNT = "adults_count"
    const val CHILDREN_COUNT = "children_count"
    const val INFANTS_COUNT = "infants_count"

    // Errors
    const val IMAGE_URL = "image_url"

    // Calendar
    const val CHECK_IN_CHECKOUT_NONE_VALUE = "none"

    // Calendar segmentation
    const val CHECK_IN_DATE = "check_in_date"
    const val CHECK_OUT_DATE = "check_out_date"

    // List & Map
    const val LOADING_STATE = "loading_state"
    const val LOADING_STATE_LOADING = "loading"
    const val LOADING_STATE_LOADED = "loaded"
    const val REQUEST_LATENCY = "latency"
    const val SUGGESTION_DATES_START = "suggestion_dates_start"
    const val SUGGESTION_DATES_END = "suggestion_dates_end"

    // Product Search flows
    const val SEARCH_TYPE = "search_type"
    const val SEARCH_TYPE_HOME = "home"
    /**
     * This value uses camelCase "specificDates", while the other values in this section and the
     * keys use lowercase or snake_case.
     */
    const val DATES_SELECTION_SPECIFIC_DATES_VALUE = "specificDates"
    // Cover
    const val DESTINATION_NAME = "destination_name"

    // Map
    const val HOMES_MAP_SEARCH_SESSION_ID_KEY = "homes_search_map_session_id"

    // Collections
    const val COLLECTION_TYPE = "collection_type"
    const val COLLECTION_TYPE_PLACES = "places"
    const val COLLECTION_TYPE_RECENT_SEARCHES = "recentSearches"
    const val ACTUAL_COLLECTION_LABEL = "actual_collection_label"
    const val ACTUAL_COLLECTION_LABEL_RECENT = "Recent"
    const val ACTUAL_COLLECTION_LABEL_RESULTS = "Results"

    // Wishlists
    const val WISHLIST_NAME = "wishlist_name"
    /**
     * The string is just "index", so renaming the constant leaves the key text unchanged.
     */
    const val WISHLIST_ITEM_INDEX = "index"

    // Failed backend
    const val STATUS_CODE = "status_code"
    const val ERROR_DESCRIPTION = "error_description"
    const val FAILURE_REASON = "failure_reason"
    // Banners
    const val BANNER_NAME = "banner_name"
}
