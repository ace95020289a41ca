/*
 * Lists the screen's three states. Loading holds the callback that receives the device location,
 * Failure has no data, and Success holds the chosen location and stay dates.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

import android.location.Location
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType

sealed class State {
    class Loading(val onLocationFound: (Location) -> Unit) : State() {
        /**
         * Loading is not a data class, so two Loading states count as equal only when their
         * callbacks are equal.
         */
        override fun equals(other: Any?) = if (other is Loading) onLocationFound == other.onLocationFound else false
        override fun hashCode() = onLocationFound.hashCode()
        override fun toString() = "Loading(onLocationFound=$onLocationFound)"
    }
    object Failure : State()
    data class Success(val locationOption: LocationWithType, val stayDates: TravelDates) : State()
}
