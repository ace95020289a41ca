/*
 * Declares setters for a car search's locations, dates, times and same-drop-off flag, and a Flow
 * of the resulting UserSelection.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.ground.model.DateSelection
import com.eldevan.ground.model.LocationSelection
import com.eldevan.ground.model.TimeSelection
import kotlinx.coroutines.flow.Flow

interface CarsUserSelectionProvider {
    fun setLocations(locations: LocationSelection)
    fun setDates(dates: DateSelection)
    fun setTimes(times: TimeSelection)
    fun setIsSameDropOff(isSame: Boolean)
    val userSelection: Flow<UserSelection>
}
