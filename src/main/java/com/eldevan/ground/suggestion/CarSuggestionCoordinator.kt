/*
 * Contract for handling a suggestion click, given vehicle and options JSON.
 */
package com.eldevan.ground.suggestion

import com.google.gson.JsonElement

interface CarSuggestionCoordinator {
    fun onCarRentalSuggestionClicked(vehicle: JsonElement, options: JsonElement)
}
