/*
 * Loads seat maps and confirms seat selections through the current legacy booking session. Each
 * call fetches the session, schedules the work with the session token, and then polls with the
 * same token. Polling waits until scheduling has completed, and an error while scheduling skips
 * polling. No state is kept between calls, so the two operations can be called in any order.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.Opaque
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.seats.SeatMap
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Maybe
import io.reactivex.Observable

class ShoppingSeatsManagerImpl(
    private val sessionManager: BookingSessionManager<LegacyBookingSession>,
    private val shoppingSeatsClient: ShoppingSeatsClient,
): PreBookingSeatsManager {

    override val seatMap: Maybe<SeatMap> get() =
            sessionManager
                    .getSession()
                    .flatMapMaybe { session ->
                        shoppingSeatsClient
                                .scheduleShoppingSeatMap(session.token)
                                .andThen(shoppingSeatsClient.pollShoppingSeatMap(session.token))
                    }

    override fun confirmSeats(selectedSeatsOpaqueData: Opaque): Observable<LoadableData<Unit, Itinerary, Throwable>> =
            sessionManager
                    .getSession()
                    .flatMapMaybe { session ->
                        shoppingSeatsClient
                                .scheduleShoppingSeatSelection(session.token, selectedSeatsOpaqueData)
                                .andThen(shoppingSeatsClient.pollShoppingSeatSelection(session.token))
                    }
                    .toLoadableData {
                        // SeatMapException errors pass through unchanged, and any other failure is
                        // wrapped in SeatMapException.Failure.
                        if (it is SeatMapException) it else SeatMapException.Failure(it)
                    }
}
