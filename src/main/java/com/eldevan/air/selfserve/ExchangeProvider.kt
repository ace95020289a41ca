/*
 * Contract for trip exchanges: requestExchange takes an optional new route and dates,
 * requestExchangeShop submits the chosen slices for a shop id, and getSliceEligibility may emit
 * nothing.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.PickableSlice
import io.reactivex.Completable
import io.reactivex.Maybe

interface ExchangeProvider {

    fun requestExchange(id: Itinerary.Id, destination: Route?, travelDates: TravelDates?): Completable

    fun requestExchangeShop(id: Itinerary.Id, shopId: String, pickableSlices: List<PickableSlice> ): Completable

    fun getSliceEligibility(id: Itinerary.Id): Maybe<TripExchangeManager.ExchangeEligibility>
}
