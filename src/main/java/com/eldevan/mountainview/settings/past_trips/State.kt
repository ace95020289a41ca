/*
 * Holds everything the past-trips screen shows and calls back into: trip lists split by category
 * and by completed, canceled or upcoming, a per-category upcoming flag, the search text, a loading
 * flag and the click handlers.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.lifecycle.MutableLiveData
import com.eldevan.ground.parcelable.GroundParcelable.CarRental
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

/**
 * Equality on this data class compares its lambda fields by reference. Two States built with new
 * lambda instances are therefore never equal, even when their lists match.
 */
data class State(
    val onBackClicked: () -> Unit,
    val onBookingClicked: (Itinerary) -> Unit,
    val onHotelClicked: (AppReservation) -> Unit,
    val onCarsClicked: (CarRental) -> Unit,
    val onBookFlightClicked: () -> Unit,
    val onBookHotelClicked: () -> Unit,
    val onBookCarClicked: () -> Unit,
    val completedPastFlights: List<TripHolder>,
    val canceledPastFlights: List<TripHolder>,
    val upcomingFlights: List<TripHolder>,
    val completedPastHotels: List<TripHolder>,
    val canceledPastHotels: List<TripHolder>,
    val upcomingHotels: List<TripHolder>,
    val completedPastCars: List<TripHolder>,
    val canceledPastCars: List<TripHolder>,
    val upcomingCars: List<TripHolder>,
    val onSearchTextChanged: (String) -> Unit,
    val hasUpcomingFlights: Boolean,
    val hasUpcomingHotels: Boolean,
    val hasUpcomingCars: Boolean,
    val searchText: MutableLiveData<String>,
    val loading: Boolean
)
