package com.eldevan.mountainview.ground.rental

import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.navigation.Navigator

/**
 * Mirrors GroundRentalCoordinator method for method; location ids are likewise optional.
 */
interface GroundRentalNavigator : Navigator {
    fun showCarRentalFlow(pickUpLocationId: String?, dropOffLocationId: String?)
    fun showCarRentalFlowWithVehicle()
    fun showCarRentalPostBookingFlow(rentalVendorName: String)
    fun showCarRentalResults(carRentalSearchParams: AvailabilitySearchParams)
}
