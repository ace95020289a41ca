/*
 * Contract for a booking source: reload completes or fails, upcoming and past bookings stream as
 * optional lists, and each itinerary's details stream as an Observable.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.utils.Option
import io.reactivex.Completable
import io.reactivex.Observable

interface BookingProvider {

    fun reload(): Completable

    fun getUpcomingBookings(): Observable<Option<List<BookingDetails>>>

    fun getPastBookings(): Observable<Option<List<BookingDetails>>>

    fun getBookingDetails(itineraryId: Itinerary.Id): Observable<BookingDetails>
}
