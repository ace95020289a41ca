/*
 * Maps each recommendation label to the string resource shown for it, where Unknown yields 0
 * instead of a resource id.
 */
package com.eldevan.air.search.flights.utils

import com.eldevan.air.search.R
import com.eldevan.air.search.models.Recommendations

fun Recommendations.Label.displayText(): Int = when (this) {
    Recommendations.Label.BestFlight -> R.string.best_flight_label
    Recommendations.Label.Cheapest -> R.string.cheapest_flight_label
    Recommendations.Label.BestQuality -> R.string.best_quality_flight_label
    Recommendations.Label.Fastest -> R.string.fastest_flight_label
    Recommendations.Label.Unknown -> 0
}
