/*
 * Models whether an eligible post-booking offer exists; an offer carries its wrapper and the count
 * of upcoming itineraries.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper

sealed class PostBookingOfferState {
    object NoOffer : PostBookingOfferState()
    data class HasOffer(
        val wrapper: PostBookingTakeoverOfferWrapper,
        val upcomingItineraryCount: Int
    ) : PostBookingOfferState()
}
