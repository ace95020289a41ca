/*
 * Forwards a click on a car rental suggestion to the navigator, passing both JSON payloads
 * unchanged and in order so the rental flow can start.
 */
package com.eldevan.mountainview.ground.suggestion

import com.google.gson.JsonElement
import com.eldevan.ground.suggestion.CarSuggestionCoordinator
import com.eldevan.ground.suggestion.CarSuggestionNavigator

class CarSuggestionCoordinatorImpl(navigator: CarSuggestionNavigatorImpl) : CarSuggestionCoordinator {

    override fun onCarRentalSuggestionClicked(
        availResponsePayload: JsonElement,
        vehicleAvailabilityPayload: JsonElement
    ) = navigator.openCarRentalFlowWithVehicle(
        availResponsePayload,
        vehicleAvailabilityPayload
    )


    /**
     * Typed as the navigator interface, even though the constructor only accepts
     * CarSuggestionNavigatorImpl.
     */
    val navigator: CarSuggestionNavigator = navigator
}
