/*
 * Holds a destination name with optional round-trip dates.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.hotels.models.TravelDates

data class RootViewModel(
    val destination: String,
    val dates: TravelDates.RoundTrip?
)
