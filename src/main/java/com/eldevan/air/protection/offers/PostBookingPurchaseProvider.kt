package com.eldevan.air.protection.offers

import com.google.gson.JsonObject
import io.reactivex.Maybe

interface PostBookingPurchaseProvider {
    fun getPostBookingProtectionSession(itineraryId: String): Maybe<PostBookingSessionResult>

    /**
     * Opens a session for a booking made outside the app, keyed by the user rather than an
     * itinerary.
     */
    fun getExternalBookingProtectionSession(userId: String): Maybe<PostBookingSessionResult>

    /**
     * numPassengersSelected is nullable, so callers may leave it out.
     */
    fun purchasePostBookingProtection(
        numPassengersSelected: Int?,
        token: String,
        choiceIds: List<String>,
        paymentId: String
    ): Maybe<PostBookingPurchaseResult>

    /**
     * Returns raw JSON, which callers must parse themselves.
     */
    suspend fun confirmationOffers(itineraryId: String): JsonObject
}
