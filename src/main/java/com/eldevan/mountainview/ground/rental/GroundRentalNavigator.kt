/*
 * Declares the screen transitions for car rental, pairing each coordinator entry point with a show
 * or open call. Unlike the coordinator's version, openDateSelection here also takes a
 * PublishStateHandler.
 */
package com.eldevan.mountainview.ground.rental

import com.google.gson.JsonElement
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.ground.model.DateSelection
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.navigation.Navigator

interface GroundRentalNavigator : Navigator {
    fun showCarRentalFlow(pickUpLocationId: String?, dropOffLocationId: String?)
    fun showCarRentalFlowWithVehicle(availResponsePayload: JsonElement, vehicleAvailabilityPayload: JsonElement)
    fun showCarRentalPostBookingFlow(rentalVendorName: String)
    fun showCarRentalResults(carRentalSearchParams: AvailabilitySearchParams)
    /**
     * The handler is passed in by the caller alongside the date selection being opened.
     */
    fun openDateSelection(publishStateHandler: PublishStateHandler, dateSelection: DateSelection)
}
