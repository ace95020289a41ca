/*
 * Holds the car search inputs in separate nullable state flows and merges them into one
 * UserSelection.Cars stream. Each setter only replaces the latest value. Because every StateFlow
 * already holds a value, the combined flow emits at once, with unset fields as null.
 */
package com.eldevan.mountainview.launch

import com.eldevan.ground.model.DateSelection
import com.eldevan.ground.model.LocationSelection
import com.eldevan.ground.model.TimeSelection
import com.eldevan.launch.singlePageLaunch.manager.search.CarsUserSelectionProvider
import com.eldevan.launch.singlePageLaunch.manager.search.UserSelection
import com.eldevan.launch.singlePageLaunch.manager.search.toAvailabilitySearchParamsLocation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class CarsUserSelectionProviderImpl : CarsUserSelectionProvider {
    private val locationSelection = MutableStateFlow<LocationSelection?>(null)
    override fun setLocations(selection: LocationSelection) {
        locationSelection.value = selection
        // Setting locations also overwrites the same-drop-off flag with whether pick-up and
        // drop-off match; a later setIsSameDropOff call wins until the next setLocations.
        sameDropOffToggleSelection.value = selection.pickUpLocation == selection.dropOffLocation
    }

    private val dateSelection = MutableStateFlow<DateSelection?>(null)
    override fun setDates(selection: DateSelection) {
        dateSelection.value = selection
    }

    private val timeSelection = MutableStateFlow<TimeSelection?>(null)
    override fun setTimes(selection: TimeSelection) {
        timeSelection.value = selection
    }

    /**
     * Starts null, so isSameDropOff stays null until either setLocations or this setter gives it a
     * value.
     */
    private val sameDropOffToggleSelection = MutableStateFlow<Boolean?>(null)
    override fun setIsSameDropOff(sameDropOff: Boolean) {
        sameDropOffToggleSelection.value = sameDropOff
    }

    /**
     * A new Cars value follows each change; assigning a value equal to the current one emits
     * nothing, since StateFlow skips equal values.
     */
    override val userSelection: Flow<UserSelection> =
        combine(
            locationSelection,
            dateSelection,
            timeSelection,
            sameDropOffToggleSelection
        ) { location, date, time, sameDropOff ->
            UserSelection.Cars(
                pickUpLocation = location?.pickUpLocation?.toAvailabilitySearchParamsLocation(),
                dropOffLocation = location?.dropOffLocation?.toAvailabilitySearchParamsLocation(),
                isSameDropOff = sameDropOff,
                pickUpDate = date?.pickUpDate,
                dropOffDate = date?.dropOffDate,
                pickUpTime = time?.pickUpTime,
                dropOffTime = time?.dropOffTime,
            )
        }
}
