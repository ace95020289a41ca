/*
 * Opens the car rental flow from a suggested vehicle, passed as raw JSON.
 */
package com.eldevan.ground.suggestion

import com.google.gson.JsonElement

interface CarSuggestionNavigator {
    fun openCarRentalFlowWithVehicle(vehicle: JsonElement, extras: JsonElement)
}
