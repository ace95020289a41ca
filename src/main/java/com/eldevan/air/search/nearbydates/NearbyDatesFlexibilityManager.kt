/*
 * Declares shared nearby-dates state: whether dates are flexible, the chosen nearby date as an
 * option, tracking arguments and nearby search parameters.
 */
package com.eldevan.air.search.nearbydates

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.search.nearbydates.tracking.NearbyDateTrackerImpl
import com.eldevan.utils.Option

interface NearbyDatesFlexibilityManager {
    var flexibleDates: Boolean
    val selectedNearbyDate: Option<Boolean>
    fun setSelectedNearbyDate(value: Boolean?)

    var nearbyDatesTrackingArgs: NearbyDateTrackerImpl.NearbyTrackingArgs?
    val nearbySearchParams: FlightSearchParams?
}
