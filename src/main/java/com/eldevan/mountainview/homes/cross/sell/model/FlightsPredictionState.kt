/*
 * Plain, non-Parcelable state that joins a flight-watch flag and optional cross-sell data with the
 * prediction search inputs.
 */
package com.eldevan.mountainview.homes.cross.sell.model

import org.joda.time.LocalDate

/**
 * The from date is required, but until may be null.
 */
data class FlightsPredictionState(
    val isFlightWatch: Boolean,
    val homesCrossSell: FlightsCrossSellData?,
    // Prediction Search State
    val destinationCode: String,
    val regionType: String,
    val adults: Int,
    val children: Int,
    val from: LocalDate,
    val until: LocalDate?,
)
