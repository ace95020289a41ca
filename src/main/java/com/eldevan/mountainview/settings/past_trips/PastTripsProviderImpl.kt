/*
 * Splits flights, hotel reservations and car rentals into past and upcoming streams. Flights come
 * from the booking manager's separate past and upcoming streams. Hotels and cars come from the
 * latest saved lists and are divided by comparing check-out or drop-off with the current time. The
 * reload methods start a refresh and report only completion or error.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.Bookings
import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.lodging.reservation.ReservationsStore
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Completable
import io.reactivex.Observable
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class PastTripsProviderImpl(
    private val bookingManager: BookingManager,
    private val reservationsStore: ReservationsStore
) : PastTripsProvider {

    /**
     * Emissions with no value are dropped, so the non-null assertion that follows cannot throw.
     * Each remaining emission becomes its item list.
     */
    override val pastFlights: Observable<List<BookingDetails>> get() =
        bookingManager.pastBookings
            .filter { it.value != null }
            .map { it.value!! }
            .map(Bookings::items)

    override val upcomingFlights: Observable<List<BookingDetails>> get() =
        bookingManager.upcomingBookings
            .filter { it.value != null }
            .map { it.value!! }
            .map(Bookings::items)

    override val pastHotelBookings: Observable<List<AppReservation>> get() = SavedItem.Reservations.value
        .latest
        .map { reservations ->
            reservations.reservations.filter {
                // Today's date is read on each emission. The date comparison is strict, so a stay
                // checking out today still counts as upcoming until tomorrow.
                it.checkOutDate.isBefore(LocalDate.now())
            }
        }

    override val upcomingHotelBookings: Observable<List<AppReservation>> get() =
        SavedItem.Reservations.value.latest
            .map { reservations ->
                reservations.reservations.filter {
                    // This negates the past filter, so within one emission each reservation falls
                    // into exactly one of the two lists.
                    !it.checkOutDate.isBefore(LocalDate.now())
                }
            }

    override val pastCarRentals: Observable<List<GroundParcelable.CarRental>> get() = SavedItem.CarRentals.value
        .latest
        .map { rentals ->
            rentals.rentals.filter {
                // Unlike hotels, this compares to the minute. A drop-off at 10:00 today counts as
                // past from 10:01.
                it.dropOffDateTime.isBefore(LocalDateTime.now())
            }
        }

    override val upcomingCarRentals: Observable<List<GroundParcelable.CarRental>> get() = SavedItem.CarRentals.value
        .latest
        .map { rentals ->
            rentals.rentals.filter {
                !it.dropOffDateTime.isBefore(LocalDateTime.now())
            }
        }

    override fun reloadFlights(): Completable = bookingManager.reload()

    override fun reloadHotelBookings(): Completable = reservationsStore.reload()

    /**
     * The reload's emitted value is discarded. Callers see only completion or error.
     */
    override fun reloadCarRentals(): Completable = SavedItem.CarRentals.value.reload().ignoreElement()
}
