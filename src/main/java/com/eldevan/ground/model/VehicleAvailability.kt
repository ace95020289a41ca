/*
 * Bundles vehicle, supplier, daily charge text, pick-up, drop-off and rate with the raw Gson JSON
 * payload.
 */
package com.eldevan.ground.model

import com.google.gson.JsonElement

data class VehicleAvailability(
    val vehicle: Vehicle,
    val supplier: Supplier,
    val dailyCharge: String,
    val pickUp: LocationDateTime,
    val dropOff: LocationDateTime,
    val rentalRate: RentalRate,
    val vehAvailsPayload: JsonElement
)
