/*
 * Implements PriceFreezeManager by delegating to two collaborators: the provider supplies offers
 * per set of search params, and the purchase client requests offers for a single itinerary. This
 * class only adapts their Rx types to what the interface returns.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.prediction.Dealness
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData

import io.reactivex.Observable

class PriceFreezeManagerImpl(
    val provider: PriceFreezeProvider,
    val purchaseClient: PriceFreezePurchaseClient,
) : PriceFreezeManager {

    /**
     * switchMap disposes the previous fetcher's offer stream when a new fetcher arrives, so an
     * older search can never emit after a newer one; each offer is wrapped with the params it was
     * fetched for.
     */
    override fun getOffer(): Observable<LoadableData<FlightSearchParams, PriceFreezeOffer, Throwable>> =
        provider.getOffer().switchMap { fetcher ->
            fetcher.offer.toLoadableData(fetcher.params)
        }

    /**
     * Arguments pass through unchanged; converting the Maybe means an empty result becomes an
     * Observable that completes without emitting an item.
     */
    override fun requestOfferForItinerary(
        userId: String,
        fareId: String,
        tripId: String,
        dealness: Dealness,
        recommendation: PurchaseRecommendation,
        shopPassengers: TravelersCount,
    ): Observable<PriceFreezeOffer> = purchaseClient.requestOfferForItinerary(
        userId = userId,
        fareId = fareId,
        tripId = tripId,
        dealness = dealness,
        recommendation = recommendation,
        shopPassengers = shopPassengers,
    ).toObservable()
}
