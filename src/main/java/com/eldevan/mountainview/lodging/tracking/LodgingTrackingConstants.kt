/*
 * Holds the strings that lodging tracking code passes as event property names and values.
 * FiltersTrackable, for example, uses AMENITIES through PRICE as the keys of its nested filters
 * object and APPLIED_FILTERS as the outer key. Nested objects group further strings by area, and
 * several of them repeat a string already used elsewhere. Each entry is a const val, so Kotlin
 * inlines its text into callers at compile time. A changed value reaches only code compiled after
 * the change, and renaming a string changes the key recorded for the event.
 */
package com.eldevan.mountainview.lodging.tracking

/**
 * Only const vals live here, with no state or logic. Reading a constant cannot fail or have side
 * effects. The top-level names are kept in ASCII order, so a new constant's place is fixed by its
 * name.
 */
object LodgingTrackingConstants {
    const val ACTUAL_COLLECTION_LABEL = "actual_collection_label"
    const val ADULTS_COUNT = "adults_count"
    const val ALLOWED = "allowed"
    const val AMENITIES = "amenities"
    const val AMENITIES_SHOWN = "amenities_shown"
    const val APPLIED_FILTERS = "applied_filters"
    const val APPLIED_SORT = "applied_sort"
    const val AUTOCOMPLETE_CHARACTER_COUNT = "autocomplete_character_count"
    const val AUTO_WATCHED = "auto_watched"
    const val BANNER_NAME = "banner_name"
    const val BOOKING_ENTRY_TYPE = "booking_entry_type"
    const val BOOKING_TAPPED_SOURCE = "booking_tapped_source"
    const val BOUNDS_NORTH_EAST_LATITUDE = "bounds_north_east_latitude"
    const val BOUNDS_NORTH_EAST_LONGITUDE = "bounds_north_east_longitude"
    const val BOUNDS_SOUTH_WEST_LATITUDE = "bounds_south_west_latitude"
    const val BOUNDS_SOUTH_WEST_LONGITUDE = "bounds_south_west_longitude"
    const val BREAKFAST_INCLUDED_SHOWN = "breakfast_included_shown"
    /**
     * BUTTON_CHOICE holds the camelCase buttonChoice, while MODAL_BUTTON_CHOICE further down holds
     * button_choice. These are two distinct keys, so swapping one for the other sends data to a
     * different property.
     */
    const val BUTTON_CHOICE = "buttonChoice"
    const val CALLER = "caller"
    const val CATEGORY = "category"
    /**
     * The value carries a hotel_ prefix that the constant name lacks. Anyone searching recorded
     * events needs the string, not the Kotlin name.
     */
    const val CFAR_CASH_COVERAGE_DISPLAYED = "hotel_cfar_cash_coverage_displayed"
    const val CHECK_IN_DATE = "check_in_date"
    const val CHECK_IN_IS_TODAY = "check_in_is_today"
    const val CHECK_OUT_DATE = "check_out_date"
    const val CHILDREN_COUNT = "children_count"
    const val COLLAPSED = "collapsed"
    const val COLLECTION_TYPE = "collection_type"
    /**
     * The COVER_ names here do not match their values. COVER_GRID_RECOMMENDATION_SOURCE is
     * covergrid, and the three COVER_SECTION_ constants drop both the cover and section prefixes
     * except in section_name.
     */
    const val COVER_GRID_RECOMMENDATION_SOURCE = "covergrid"
    const val COVER_LOAD_DURATION_MILLIS = "cover_load_duration_millis"
    const val COVER_SECTION_NAME = "section_name"
    const val COVER_SECTION_RECOMMENDED_LODGINGS = "recommended_lodgings"
    const val COVER_SECTION_VIEWED_COUNT = "viewed_count"
    const val DESTINATION_NAME = "destination_name"
    const val DOTD_DISCOUNT_PERCENTAGE = "dotd_discount_percentage"
    const val DOTD_EXPIRES_IN = "dotd_expires_in"
    const val FEATURE_TYPE = "feature_type"
    const val FREE_CANCELLATION_SHOWN = "free_cancellation_shown"
    const val GUIDANCE_TYPE = "guidance_type"
    const val HAS_DEAL_OF_THE_DAY = "has_deal_of_the_day"
    const val HIDDEN_MARKERS_COUNT = "hidden_markers_count"
    const val HIDDEN_RATES = "hidden_rates"
    const val HOPPER_PREFERRED_RECOMMENDATION_SOURCE = "hopper_preferred_recommendation_source"
    /**
     * HOTELS has the same text as Feature.Type.HOTELS, so either reference yields an identical
     * string.
     */
    const val HOTELS = "hotels"
    const val HOTEL_BOOKINGS_TOTAL = "hotel_bookings_total"
    /**
     * HotelCover is PascalCase, unlike the snake_case keys around it. String matching on recorded
     * data is case-sensitive, so this exact spelling matters.
     */
    const val HOTEL_DETAILS_FEATURE_ENTRY_TYPE = "HotelCover"
    const val HOTEL_ID = "hotel_id"
    const val HOTEL_LIST_SECRET_DEALS = "hotel_list_secret_deals"
    const val HOTEL_PICKER_VISIBLE = "hotel_picker_visible"
    /**
     * The value adds an _all suffix that the constant name does not show.
     */
    const val HOTEL_PRICE_DROP_AWARENESS = "hotel_price_drop_awareness_all"
    const val HOTEL_PRICE_FREEZE_DEPOSIT_USD = "hotel_price_freeze_deposit_usd"
    const val HOTEL_PRICE_FREEZE_DURATION = "hotel_price_freeze_duration"
    const val HOTEL_PRICE_FREEZE_INLINE_COMPONENT_VIEWED = "hotel_price_freeze_inline_component_viewed"
    const val HOTEL_SHOPPED_RATES_VIEWED = "hotel_shopped_rates_viewed"
    const val ID = "id"
    const val IMAGE_URL = "image_url"
    const val INDEX = "index"
    const val INFANTS_COUNT = "infants_count"
    const val INTERACTED_WITH_ACCOMMODATION_TYPE = "interacted_with_accommodation_type"
    const val INTERACTED_WITH_AMENITIES = "interacted_with_amenities"
    const val INTERACTED_WITH_CHFAR = "interacted_with_chfar"
    const val INTERACTED_WITH_LFAR = "interacted_with_lfar"
    const val INTERACTED_WITH_MAX_PRICE = "interacted_with_max_price"
    const val INTERACTED_WITH_PROTECTION_BUNDLE = "interacted_with_protection_bundle"
    const val INTERACTED_WITH_STAR_RATING = "interacted_with_star_rating"
    const val INTERACTED_WITH_TIP = "interacted_with_tip"
    const val INTERACTED_WITH_TRAVELER_RATING = "interacted_with_traveler_rating"
    const val INTERACTED_WITH_VIP_SUPPORT = "interacted_with_vip_support"
    const val IS_DEAL_OF_THE_DAY = "is_deal_of_the_day"
    const val IS_NOW_ENABLED = "is_now_enabled"
    const val IS_SPONSORED_HOTEL = "is_sponsored_hotel"
    const val IS_TAPPED = "is_tapped"
    const val LAST4 = "last4"
    const val LATENCY_MILLIS = "latency_millis"
    const val LATITUDE = "latitude"
    const val LOADING_STATE = "loading_state"
    /**
     * LOADING_STATE_LOADED and LOADING_STATE_LOADING are the only two constants with the
     * LOADING_STATE_ prefix. They hold loaded and loading.
     */
    const val LOADING_STATE_LOADED = "loaded"
    const val LOADING_STATE_LOADING = "loading"
    const val LODGING_ID = "lodging_id"
    const val LODGING_NAME = "lodging_name"
    const val LODGING_ROW_INDEX = "lodging_row_index"
    const val LODGING_STAR_RATING = "lodging_star_rating"
    const val LODGING_TRIPADVISOR_RATING = "lodging_tripadvisor_rating"
    const val LODGING_UNAVAILABLE_COUNT = "lodging_unavailable_count"
    const val LODGING_WATCHED = "lodging_watched"
    const val LONGITUDE = "longitude"
    const val MAX = "max"
    const val MESSAGE = "message"
    const val MIN = "min"
    const val MODAL_BOX_TYPE = "modal_box_type"
    const val MODAL_BUTTON_CHOICE = "button_choice"
    const val NEIGHBORHOODS = "neighborhoods"
    const val NUMBER_OF_HOTELS = "number_of_hotels"
    const val PAGE_LOAD_DURATION_MILLIS = "page_load_duration_millis"
    const val PARTIAL_NAME = "partial_name"
    const val PAX_PEOPLE = "pax_people"
    const val PREVIOUS_SCREEN = "previous_screen"
    const val PRICE = "price"
    const val PRICE_COMPARISON = "price_comparison"
    /**
     * PRICE_DROP_ATTACHED and PRICE_DROP_HOTEL_MVP differ from their names. The first gains a
     * hotel_ prefix and the second reads hotel_all_mvp.
     */
    const val PRICE_DROP_ATTACHED = "hotel_price_drop_attached"
    const val PRICE_DROP_HOTEL_MVP = "hotel_all_mvp"
    const val PRICE_DROP_TYPE = "price_drop_type"
    const val PRIMARY_BUTTON = "primary_button"
    const val RATE_TYPE_COUNT = "rate_type_count"
    const val RATING = "rating"
    const val RECOMMENDATION_NUMBER = "recommendation_number"
    const val RECOMMENDED = "recommended"
    const val RECOMMENDED_SOURCE = "recommended_source"
    const val RESERVATION_ID = "reservation_id"
    const val ROOM_AMENITIES = "room_amenities"
    const val ROOM_IMAGES_COUNT = "room_images_count"
    const val ROOM_NAME_SHOWN = "room_name_shown"
    const val ROOM_OCCUPANCY = "room_occupancy"
    const val ROOM_TYPE_COUNT = "room_type_count"
    const val SAVED_CHOICES = "saved_choices"
    const val SCREEN = "screen"
    const val SEARCH_DURATION_MILLIS = "search_duration_millis"
    const val SEARCH_FIELD = "search_field"
    /**
     * SEARCH_TYPE and SUGGESTION_SEARCH_TYPE both equal search_type. A recorded event cannot tell
     * from the key alone which of the two constants set it.
     */
    const val SEARCH_TYPE = "search_type"
    const val SECONDARY_BUTTON = "secondary_button"
    const val SELECTED_PAX_ADULTS = "selected_pax_adults"
    const val SELECTED_PAX_CHILDREN = "selected_pax_children"
    const val SELECTED_PAX_LAP_INFANTS = "selected_pax_lap_infants"
    const val SELECTED_PAX_SEAT_INFANTS = "selected_pax_seat_infants"
    const val SELECTED_PAX_TOTAL = "selected_pax_total"
    const val SELECTED_SMART_FILTER = "selected_smart_filter"
    const val SELECTION = "selection"
    const val SHOWED_CHFAR = "showed_chfar"
    const val SHOWED_HOPPER_TIP = "showed_hopper_tip"
    const val SHOWED_LFAR = "showed_lfar"
    const val SHOWED_PROTECTION_BUNDLE = "showed_protection_bundle"
    const val SHOWED_VIP_SUPPORT = "showed_vip_support"
    const val SHOWING_SECRET_GIFT_ANIMATION = "showing_secret_gift_animation"
    const val SOURCE = "source"
    const val STAR = "star"
    const val SUCCESS = "success"
    const val SUGGESTION_DATES_END = "suggestion_dates_end"
    const val SUGGESTION_DATES_START = "suggestion_dates_start"
    const val SUGGESTION_LABEL = "suggestion_label"
    /**
     * The same string as SEARCH_TYPE, reached under a second name.
     */
    const val SUGGESTION_SEARCH_TYPE = "search_type"
    const val TAKEOVER_STATUS = "takeover_status"
    const val TAKEOVER_TYPE = "takeover_type"
    const val TAPPED_CHFAR_MORE_INFO = "tapped_chfar_more_info"
    /**
     * tappedCTA here and TapShareButton below break the snake_case pattern. These exact spellings
     * are what gets recorded.
     */
    const val TAPPED_CTA = "tappedCTA"
    const val TAPPED_LFAR_MORE_INFO = "tapped_lfar_more_info"
    const val TAPPED_PROTECTION_BUNDLE_MORE_INFO = "tapped_protection_bundle_more_info"
    const val TAPPED_TIP_MORE_INFO = "tapped_tip_more_info"
    const val TAPPED_VIP_SUPPORT_MORE_INFO = "tapped_vip_support_more_info"
    const val TAP_SHARE_BUTTON = "TapShareButton"
    const val TIPPED = "tipped"
    const val TIP_GIVEN = "tip_given"
    const val TIP_GIVEN_USD = "tip_given_usd"
    const val TIP_TOTAL_USD = "tip_total_usd"
    const val TITLE = "title"
    const val TOGGLE_TYPE = "toggle_type"
    const val TRAVELER_AUTO_SELECTED = "traveler_auto_selected"
    const val TYPE = "type"
    const val TYPES = "types"
    const val USER_HAS_SAVED_PAYMENT = "user_has_saved_payment"
    const val VIP_SUPPORT_USD = "vip_support_usd"
    const val VIP_SUPPORT_USER_CURRENCY = "vip_support_user_currency"
    const val VISIBLE_MARKERS_COUNT = "visible_markers_count"
    const val WATCH_TYPE = "watch_type"
    const val ZOOM_LEVEL = "zoom_level"

    /**
     * Strings under Feature are reached as LodgingTrackingConstants.Feature.EntryType or
     * Feature.Type. This keeps names such as ONBOARDING and HOTELS apart from other constants
     * holding the same text.
     */
    object Feature {
        object EntryType {
            const val AIR_BOOKINGS_UPCOMING = "air_bookings_upcoming"
            const val AIR_CONFIRMATION_SCREEN = "airConfirmationScreen"
            const val AIR_RECOMMENDATION = "airRecommendation"
            const val AIR_TRIP_SUMMARY = "airTripSummary"
            const val FLIGHTSLIST = "flightsList"
            const val FORECAST = "forecast"
            const val HOMESCREEN_TAKEOVER = "homeScreenTakeover"
            const val HOMESCREEN_WATCH_TITLE = "homeScreenWatchTitle"
            const val HOMES_SEARCH = "homesSearchScreen"
            /**
             * HOME_SCREEN_TILE holds hotelXSellFromHomeScreen and ONE_SCREEN_BOTTOM_NAVIGATION
             * holds tabbar, neither of which mirrors its name. Search recorded data by these
             * values.
             */
            const val HOME_SCREEN_TILE = "hotelXSellFromHomeScreen"
            const val HOTELS_FAVORITES_LIST = "hotelsFavoritesList"
            /**
             * KEY holds feature_entry_type and sits in ASCII order among the entry-type strings.
             * Callers reach it as Feature.EntryType.KEY.
             */
            const val KEY = "feature_entry_type"
            const val ONBOARDING = "onboarding"
            const val ONE_SCREEN = "oneScreen"
            const val ONE_SCREEN_BOTTOM_NAVIGATION = "tabbar"
            const val PAST_TRIPS = "pastTrips"
            const val POST_FLIGHT_FLOW_CMS = "postFlightFlowCMS"
            const val REMOTE_UI = "remoteUI"
            /**
             * SecretGift is PascalCase, while the other entry types here are camelCase or
             * snake_case.
             */
            const val SECRET_GIFT = "SecretGift"
            const val UNKNOWN = "unknown"
            const val WATCH_TILE = "watchTile"
        }

        /**
         * HOMES and HOTELS use the plural forms homes and hotels. Search.Type further down uses
         * the singular home and hotel, so the two sets are not interchangeable.
         */
        object Type {
            const val HOMES = "homes"
            const val HOTELS = "hotels"
        }
    }

    /**
     * Every value under Filters begins with filter_. Slider, Choice and Chart all map FILTER_MIN
     * to filter_min, and Slider and Chart share filter_max. The recorded key alone does not reveal
     * which kind of control produced it.
     */
    object Filters {
        /**
         * FILTER_NAME sits directly in Filters, outside every control-kind object, so it can be
         * used with any of them.
         */
        const val FILTER_NAME = "filter_name"

        object Slider {
            const val FILTER_MAX = "filter_max"
            const val FILTER_MIN = "filter_min"
        }

        /**
         * Choice has only a minimum key and no FILTER_MAX.
         */
        object Choice {
            const val FILTER_MIN = "filter_min"
        }

        object Toggle {
            const val FILTER_SELECTED = "filter_selected"
        }

        object Chart {
            const val FILTER_MAX = "filter_max"
            const val FILTER_MIN = "filter_min"
        }

        /**
         * Inside Filters, and in any file that imports this object by simple name, List refers to
         * this object rather than to kotlin.collections.List. Such code must write the standard
         * type with its full name.
         */
        object List {
            const val FILTER_SELECTIONS = "filter_selections"
        }

        object Stepper {
            /**
             * The constant is named COUNT, but its string is filter_count. This keeps the filter_
             * prefix shared by the other keys in Filters.
             */
            const val COUNT = "filter_count"
        }
    }

    /**
     * Both values share one prefix and differ only in their last word, strikethrough or total.
     */
    object ModalBoxType {
        const val CARROT_CASH_PARITY_STRIKETHROUGH = "carrot_cash_parity_strikethrough"
        const val CARROT_CASH_PARITY_TOTAL = "carrot_cash_parity_total"
    }

    /**
     * LOCATION_PERMISSION is the only string under Permissions.
     */
    object Permissions {
        const val LOCATION_PERMISSION = "location_permission"
    }

    object Search {
        /**
         * Recent and Results start with a capital letter, unlike most other values in this object.
         * Comparisons against recorded data must match that case.
         */
        object ActualCollectionLabel {
            const val RECENT = "Recent"
            const val RESULTS = "Results"
        }

        /**
         * Three values, emptyMatch, featuredGetaways and recentSearches, are camelCase, and the
         * other five are single lowercase words. ONBOARDING here holds the same text as
         * Feature.EntryType.ONBOARDING.
         */
        object CollectionType {
            const val AIRPORTS = "airports"
            const val CITIES = "cities"
            const val EMPTY_MATCH = "emptyMatch"
            const val FEATURED_GETAWAYS = "featuredGetaways"
            const val NEARBY = "nearby"
            const val ONBOARDING = "onboarding"
            const val PLACES = "places"
            const val RECENT_SEARCHES = "recentSearches"
        }

        object Field {
            /**
             * DESTINATION is the only search field listed.
             */
            const val DESTINATION = "destination"
        }

        /**
         * The singular home and hotel here differ from the plural values in Feature.Type.
         */
        object Type {
            const val HOME = "home"
            const val HOTEL = "hotel"
        }
    }

    /**
     * HOTEL_WALLET_DISCOUNTS is the only toggle type listed. Its value is its name in lowercase.
     */
    object ToggleType {
        const val HOTEL_WALLET_DISCOUNTS = "hotel_wallet_discounts"
    }
}
