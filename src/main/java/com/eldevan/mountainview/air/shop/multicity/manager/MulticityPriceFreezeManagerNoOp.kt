package com.eldevan.mountainview.air.shop.multicity.manager

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.prediction.Dealness
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.loadable.LoadableData
import io.reactivex.Observable

/**
 * A multi-city trip has no price freeze: no offer is ever emitted, so the itinerary's price freeze
 * entry stays hidden.
 */
class MulticityPriceFreezeManagerNoOp : PriceFreezeManager {

    override fun getOffer(): Observable<LoadableData<FlightSearchParams, PriceFreezeOffer, Throwable>> = Observable.empty()

    override fun requestOfferForItinerary(
        userId: String,
        fareId: String,
        tripId: String,
        dealness: Dealness,
        recommendation: PurchaseRecommendation,
        shopPassengers: TravelersCount,
    ): Observable<PriceFreezeOffer> = Observable.empty()
}
