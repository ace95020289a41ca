/*
 * Declares reactive sources for post-booking offers: every itinerary offer as a list, and the
 * eligible trip protection offer as a state.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import io.reactivex.Observable

interface PostBookingTakeoverOffersProvider {
    fun getItineraryOffers(): Observable<List<PostBookingTakeoverOfferWrapper>>
    fun getEligibleTripProtectionOffer(): Observable<PostBookingOfferState>
}
