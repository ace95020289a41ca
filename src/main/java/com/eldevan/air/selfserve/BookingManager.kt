/*
 * Contract to reload bookings and to stream the upcoming and past lists as Option values; details
 * for a single booking arrive as a Maybe.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.utils.Option
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

interface BookingManager {

    fun reload(): Completable
    val upcomingBookings: Observable<Option<Bookings>>
    val pastBookings: Observable<Option<Bookings>>
    fun getBookingDetails(itineraryId: Itinerary.Id): Maybe<BookingDetails>
}
