/*
 * Turns the cars search inputs into a UserSelection.Cars. Pick-up and drop-off locations become
 * availability search locations, and dates and times are copied from their selections. A null
 * selection leaves its fields null, so with all inputs null only the outside flag is set, and that
 * flag may itself be null.
 */
package com.eldevan.mountainview.launch

import com.eldevan.ground.model.DateSelection
import com.eldevan.ground.model.LocationSelection
import com.eldevan.ground.model.TimeSelection
import com.eldevan.launch.singlePageLaunch.manager.search.UserSelection
import com.eldevan.launch.singlePageLaunch.manager.search.toAvailabilitySearchParamsLocation

internal fun CarsUserSelectionProviderImpl.carsUserSelection(
    locationSelection: LocationSelection?,
    dateSelection: DateSelection?,
    timeSelection: TimeSelection?,
    outside: Boolean?
): UserSelection.Cars {
    val pickupHotelLocation =
        locationSelection?.pickUpLocation?.toAvailabilitySearchParamsLocation()
    val dropoffHotelLocation =
        locationSelection?.dropOffLocation?.toAvailabilitySearchParamsLocation()
    return UserSelection.Cars(
        pickupHotelLocation,
        dropoffHotelLocation,
        outside,
        dateSelection?.pickUpDate,
        dateSelection?.dropOffDate,
        timeSelection?.pickUpTime,
        timeSelection?.dropOffTime
    )
}
