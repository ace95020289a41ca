package com.eldevan.air.protection.offers

import io.reactivex.Maybe

interface PostBookingPurchaseManager {
    /**
     * Purchases the given offer choices for one itinerary, charged to paymentId.
     */
    fun purchasePostBookingOffer(itineraryId: String, paymentId: String,
                                 choiceIds: List<String>): Maybe<PostBookingPurchaseResult>

    /**
     * Purchases the given offer choices for a booking made outside the app, for the given number
     * of travelers, charged to paymentId.
     */
    fun purchaseExternalBookingOffer(choiceIds: List<String>, paymentId: String, userId: String,
                                     numberOfTravelers: Int): Maybe<PostBookingPurchaseResult>
}
