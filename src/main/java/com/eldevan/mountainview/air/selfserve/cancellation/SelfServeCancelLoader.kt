package com.eldevan.mountainview.air.selfserve.cancellation

import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

import io.reactivex.Maybe

import kotlin.Pair

/**
 * Loader concerned with handling self serve cancellations.
 */
interface SelfServeCancelLoader {

    /**
     * Given self serve cancel session key and itinerary id, cancels the trip.
     * Results in a pair of the updated itinerary and a flag.
     */
    fun cancel(sessionKey: String, itineraryId: String): Maybe<Pair<Itinerary, Boolean>>

    /**
     * Given an itinerary id, requests self serve cancel quote.
     */
    fun quote(itineraryId: String): Maybe<Pair<String, CancelQuoteData.Allowed>>
}
