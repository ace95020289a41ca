/*
 * Declares the entry points a caller uses to start car-rental flows, show results or open date
 * selection.
 */
package com.eldevan.mountainview.ground.rental

import com.google.gson.JsonElement
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.ground.model.DateSelection
import com.eldevan.navigation.Coordinator

interface GroundRentalCoordinator : Coordinator {
    /**
     * Either location id may be null.
     */
    fun startCarRentalFlow(pickUpLocationId: String?, dropOffLocationId: String?)
    /**
     * Both payloads are raw Gson JSON trees.
     */
    fun startCarRentalFlowWithVehicle(availResponsePayload: JsonElement, vehicleAvailabilityPayload: JsonElement)
    fun startCarRentalPostBookingFlow(rentalVendorName: String)
    fun showCarRentalResults(carRentalSearchParams: AvailabilitySearchParams)
    fun openDateSelection(dateSelection: DateSelection)
}
