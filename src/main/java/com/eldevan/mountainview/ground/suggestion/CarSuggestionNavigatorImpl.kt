/*
 * Starts the car rental flow for a chosen vehicle by getting the rental coordinator from
 * GroundRentalCoordinatorImpl.get for the held activity and handing it both JSON payloads in the
 * same order.
 */
package com.eldevan.mountainview.ground.suggestion

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonElement
import com.eldevan.ground.suggestion.CarSuggestionNavigator
import com.eldevan.mountainview.ground.rental.GroundRentalCoordinatorImpl

class CarSuggestionNavigatorImpl(val activity: AppCompatActivity) : CarSuggestionNavigator {
    override fun openCarRentalFlowWithVehicle(
        availResponsePayload: JsonElement,
        vehicleAvailabilityPayload: JsonElement
    ) =
        GroundRentalCoordinatorImpl.get(activity)
            .startCarRentalFlowWithVehicle(availResponsePayload, vehicleAvailabilityPayload)
}
