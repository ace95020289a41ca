/*
 * Keeps vehicle availabilities alongside an unparsed Gson JSON element payload.
 */
package com.eldevan.ground.model

import com.google.gson.JsonElement

data class CarRentalPreviewData(
    val vehicles: List<VehicleAvailability>,
    val availPayload: JsonElement
)
