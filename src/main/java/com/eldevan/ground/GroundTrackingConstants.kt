/*
 * Holds the single Ground source and the string key "kind", with the values defined for it, for
 * ground tracking.
 */
package com.eldevan.ground

object GroundTrackingConstants {

    enum class Source {
        Ground,
    }

    object Kind {
        const val KEY = "kind"

        const val FLIGHT = "flight"
        const val HOTEL = "hotel"

        const val FLIGHT_FALLBACK = "flightFallback"
        const val FLIGHT_WATCH = "flightWatch"
        const val FLIGHT_WATCH_FALLBACK = "flightWatchFallback"
    }
}
