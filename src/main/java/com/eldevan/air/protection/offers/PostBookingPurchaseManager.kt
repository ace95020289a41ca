package com.eldevan.air.protection.offers

import io.reactivex.Maybe

interface PostBookingPurchaseManager {
    /**
     * Purchases the given offer choices for one itinerary, charged to paymentId.
     */
    fun purchasePostBookingOffer(itineraryId: String, paymentId: String,
                                 choiceIds: List<String>): Maybe<PostBookingPurchaseResult>
}
