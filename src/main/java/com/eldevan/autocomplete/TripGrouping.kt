/*
 * Pairs origin and destination region ids with travel dates as one value.
 */
package com.eldevan.autocomplete

import com.eldevan.air.models.TravelDates
import com.eldevan.location.Region

data class TripGrouping(
    val origin: Region.Id,
    val destination: Region.Id,
    val travelDates: TravelDates
)
