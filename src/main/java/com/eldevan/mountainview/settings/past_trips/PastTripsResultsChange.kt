/*
 * Puts freshly loaded flight, hotel and car-rental lists, each split into past and upcoming, into
 * the state. The state is copied with all six lists replaced and its other fields kept. The copy
 * then goes through the delegate's filtered step and is wrapped by asChange, the same path
 * FilterResultsChange takes without new lists.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation

class PastTripsResultsChange(
    private val delegate: PastTripsViewModelDelegate,
    private val pastFlights: List<BookingDetails>,
    private val upcomingFlights: List<BookingDetails>,
    private val pastHotels: List<AppReservation>,
    private val upcomingHotels: List<AppReservation>,
    private val pastCarRentals: List<GroundParcelable.CarRental>,
    private val upcomingCarRentals: List<GroundParcelable.CarRental>,
) : Function1<PastTripsViewModelDelegate.InnerState, Any> {
    override fun invoke(state: PastTripsViewModelDelegate.InnerState): Any {
        // Filtering runs on the copy, so it sees the new lists rather than the previous ones.
        return delegate.asChange(
            delegate.filtered(
                state.copy(
                    pastFlights = pastFlights,
                    upcomingFlights = upcomingFlights,
                    pastHotels = pastHotels,
                    upcomingHotels = upcomingHotels,
                    pastCarRentals = pastCarRentals,
                    upcomingCarRentals = upcomingCarRentals,
                )
            )
        )
    }
}
