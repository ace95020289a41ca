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
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class PastTripsProviderImpl(
    private val bookingManager: BookingManager,
    private val reservationsStore: ReservationsStore
) : PastTripsProvider {

    /**
     * Null values are dropped, so nothing is emitted until bookings load; this filter keeps the !!
     * below from throwing.
     */
    override fun getPastFlights(): Observable<List<BookingDetails>> =
        bookingManager.pastBookings
            .filter { it.value != null }
            .map { it.value!! }
            .map(Bookings::items)

    override fun getUpcomingFlights(): Observable<List<BookingDetails>> =
        bookingManager.upcomingBookings
            .filter { it.value != null }
            .map { it.value!! }
            .map(Bookings::items)

    override fun getPastHotelBookings(): Observable<List<AppReservation>> = SavedItem.Reservations.value
        .latest
        .map { reservations ->
            reservations.filter {
                // Check-out today is not before today, so that stay counts as upcoming; this test
                // and its negation below put each reservation in exactly one list.
                it.checkOut.isBefore(LocalDate.now())
            }
        }

    override fun getUpcomingHotelBookings(): Observable<List<AppReservation>> =
        SavedItem.Reservations.value.latest
            .map { reservations ->
                reservations.filter {
                    !it.checkOut.isBefore(LocalDate.now())
                }
            }

    override fun getPastCarRentals(): Observable<List<GroundParcelable.CarRental>> = SavedItem.CarRentals.value
        .latest
        .map { rentals ->
            rentals.filter {
                // The current time is read on each emission, so a rental moves to past only when a
                // list is emitted after its drop-off.
                it.dropOffDateTime.isBefore(LocalDateTime.now())
            }
        }

    override fun getUpcomingCarRentals(): Observable<List<GroundParcelable.CarRental>> = SavedItem.CarRentals.value
        .latest
        .map { rentals ->
            rentals.filter {
                !it.dropOffDateTime.isBefore(LocalDateTime.now())
            }
        }

    override fun reloadFlights(): Completable = bookingManager.reload()

    override fun reloadHotelBookings(): Completable = reservationsStore.reload()

    /**
     * The reloaded value is dropped; callers see only completion or error.
     */
    override fun reloadCarRentals(): Completable = SavedItem.CarRentals.value.reload().ignoreElement()
}
