/*
 * Records and reads how often a post-booking takeover offer has been seen, counted per itinerary.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper

interface PostBookingTakeoverOffersManager {
    fun incrementSeen(postBookingTakeoverOfferWrapper: PostBookingTakeoverOfferWrapper)
    fun seenCountPerItinerary(postBookingTakeoverOfferWrapper: PostBookingTakeoverOfferWrapper): Int
}
