/*
 * Holds the string keys and values put on air search analytics events, grouped by feature area so
 * each screen's tracking code uses the same literals.
 */
package com.eldevan.air.search.tracking

object AirSearchTrackingConstants {

    object Search {

        const val ACTUAL_COLLECTION_LABEL = "actual_collection_label"

        const val ORIGIN = "origin"
        const val DESTINATION = "destination"
        const val DEPARTURE_DATE = "departure_date"
        const val RETURN_DATE = "return_date"

        object SearchType {
            const val FLIGHT = "flight"
        }

        const val TRIP_TYPE = "trip_type"
        const val SEARCH_TYPE = "search_type"

        /**
         * These strings equal the ORIGIN and DESTINATION key strings above, so the same text can
         * appear as either a property name or a property value.
         */
        object SearchField {
            const val ORIGIN = "origin"
            const val DESTINATION = "destination"
        }

        const val SEARCH_FIELD = "search_field"
        const val AUTOCOMPLETE_CHARACTER_COUNT = "autocomplete_character_count"

        const val TAPPED_AIR_RECENT_SEARCH = "tapped_air_recent_search"
    }


    /**
     * The strings are compared and reported exactly as written, and their styles are mixed
     * (camelCase, snake_case and capitalized words), so copy them rather than retyping.
     */
    object TripFilter {
        const val FilterValue = "tripFilter"

        object UpdateSource {
            const val Key = "source"
            const val NoFlights = "noFlights"
            const val Flights = "flights"
            const val MoreFlightsTakeover = "moreFlights"
            const val FairBear = "fair_bear"
            const val Snackbar = "snackbar"
            /**
             * Calendar and Prediction start with a capital letter, unlike the other sources.
             */
            const val Calendar = "Calendar"
            const val Prediction = "Prediction"
        }
    }

    object MoreFlightsSurvey {
        const val NumberOfFlights = "number_of_flights"
        const val UserSubmittedReason = "user_submitted_reason"
        const val TapFromBar = "tap_from_tab"
    }
}
