/*
 * Contract for reading a seat map and confirming seats, with no trip or itinerary identifiers
 * passed in.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatMap
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Maybe
import io.reactivex.Observable

interface PreBookingSeatsManager {

    /**
     * A Maybe can complete without emitting, so callers must handle getting no seat map at all.
     */
    val seatMap: Maybe<SeatMap>
    fun confirmSeats(opaque: Opaque): Observable<LoadableData<Unit, Itinerary, Throwable>>
}
