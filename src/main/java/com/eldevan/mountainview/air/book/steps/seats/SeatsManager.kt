/*
 * Fetches seat maps and confirms seats for a given trip and itinerary, returning RxJava streams.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatMap
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Maybe
import io.reactivex.Observable

interface SeatsManager {

    fun getSeatMap(tripId: String, itineraryId: String): Maybe<SeatMap>

    /**
     * The selection identifier is nullable, so confirmation can be requested even when no
     * selection identifier exists.
     */
    fun confirmSeats(
        tripId: String,
        itineraryId: String,
        opaque: Opaque,
        seatsSelectionId: String?
    ): Observable<LoadableData<Unit, Itinerary, Throwable>>
}
