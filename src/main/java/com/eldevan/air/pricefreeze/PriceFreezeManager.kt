/*
 * Declares the price-freeze offer operations: getOffer streams the current offer wrapped in
 * LoadableData with its search params and a Throwable error type, while requestOfferForItinerary
 * asks for an offer for one user, fare and trip.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.prediction.Dealness
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.loadable.LoadableData

import io.reactivex.Observable

interface PriceFreezeManager {

    fun getOffer(): Observable<LoadableData<FlightSearchParams, PriceFreezeOffer, Throwable>>

    fun requestOfferForItinerary(
        userId: String,
        fareId: String,
        tripId: String,
        dealness: Dealness,
        recommendation: PurchaseRecommendation,
        shopPassengers: TravelersCount,
    ): Observable<PriceFreezeOffer>

}
