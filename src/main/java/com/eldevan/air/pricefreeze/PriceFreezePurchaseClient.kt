/*
 * Declares the request for a price-freeze offer on one itinerary; the Maybe yields one offer,
 * completes empty, or fails.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.prediction.Dealness
import com.eldevan.air.models.prediction.PurchaseRecommendation

import io.reactivex.Maybe

interface PriceFreezePurchaseClient {
    fun requestOfferForItinerary(
        userId: String,
        fareId: String,
        tripId: String,
        dealness: Dealness,
        recommendation: PurchaseRecommendation,
        shopPassengers: TravelersCount
    ): Maybe<PriceFreezeOffer>
}
