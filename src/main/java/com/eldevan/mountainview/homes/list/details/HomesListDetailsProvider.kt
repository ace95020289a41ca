/*
 * Declares the data source behind the details manager: one-shot listing loading, a stream of
 * cached details, and three booking calls.
 */
package com.eldevan.mountainview.homes.list.details

import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import io.reactivex.Maybe
import io.reactivex.Observable

interface HomesListDetailsProvider {
    /**
     * Returns a Maybe, so a load may finish with no details at all instead of emitting a value.
     */
    fun loadHomesDetails(
        listingId: String,
        heroUrl: String?,
        travelDates: TravelDates,
        guests: HomesGuests,
        rating: Int
    ): Maybe<HomesListDetails>

    fun getCachedListDetails(): Observable<HomesListDetails>

    fun triggerBooking()

    fun isBookingTriggered(): Observable<Boolean>

    fun bookingHandled()
}
