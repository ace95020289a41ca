/*
 * Holds string constants, nested by topic, for search, trip type, route and multi-city keys and
 * values. Route entries are split into prefixes (origin, destination, date) and suffixes, so a
 * full key has to be built from one of each.
 */
package com.eldevan.air.models

object AirModelsTrackingConstants {

    object Search {
        const val TRIP_TYPE = "trip_type"
        const val SEARCH_TYPE = "search_type"
    }

    object Route {
        object Prefix {
            const val Origin = "route_origin"
            const val Destination = "route_destination"
            const val Date = "route_date"
        }

        /**
         * Each of the four suffixes exists twice: a lower-case form named with Multicity and a
         * capitalized form.
         */
        object Suffix {
            const val CodeMulticity = "code"
            const val NameMulticity = "name"
            const val TypeMulticity = "type"
            const val IdMulticity = "id"
            const val Code = "Code"
            const val Name = "Name"
            const val Type = "Type"
            const val Id = "Id"
        }
    }

    object Multicity {
        const val MULTI_CITY_FUNNEL = "multi_city_funnel"
        const val TRIP_ROUTE = "trip_route"
        const val SLICE_COUNT = "slice_count"
    }

    object TripType {
        const val MULTI_CITY = "multi_city"
        const val ONE_WAY = "one_way"
        const val ROUND_TRIP = "round_trip"
    }

    /**
     * MULTICITY_SELECTION_TYPE is a key name, and SYNTHETIC and ORGANIC are the two values kept
     * beside it.
     */
    object ShoppedTripMcType {
        const val MULTICITY_SELECTION_TYPE = "multicity_selection_type"

        const val SYNTHETIC = "synthetic"
        const val ORGANIC = "organic"
    }
}
