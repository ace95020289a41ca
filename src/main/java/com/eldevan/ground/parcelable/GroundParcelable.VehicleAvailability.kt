package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every nested type must be parcelable too; no field here accepts null.
 */
@Parcelize
data class VehicleAvailability(
    val vehicle: Vehicle,
    val dailyCharge: String,
    val pickUp: LocationDateTime,
    val dropOff: LocationDateTime,
    val rentalRate: RentalRate,
    val supplier: Supplier,
    val vehAvailsPayload: String,
): Parcelable
