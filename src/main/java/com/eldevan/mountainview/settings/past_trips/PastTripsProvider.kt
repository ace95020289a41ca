/*
 * Declares the trip-history data source: flights, hotel reservations and car rentals each come as
 * separate upcoming and past streams, and each kind has its own reload Completable.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation

import io.reactivex.Completable
import io.reactivex.Observable

interface PastTripsProvider {

    val upcomingFlights: Observable<List<BookingDetails>>

    val pastFlights: Observable<List<BookingDetails>>

    /**
     * The reload returns a Completable, so callers learn only whether it succeeded or failed and
     * get no data from it.
     */
    fun reloadFlights(): Completable

    val upcomingHotelBookings: Observable<List<AppReservation>>

    val pastHotelBookings: Observable<List<AppReservation>>

    fun reloadHotelBookings(): Completable

    val upcomingCarRentals: Observable<List<GroundParcelable.CarRental>>

    val pastCarRentals: Observable<List<GroundParcelable.CarRental>>

    fun reloadCarRentals(): Completable
}
