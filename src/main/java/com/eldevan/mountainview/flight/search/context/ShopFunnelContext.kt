/*
 * Declares the state a flight shopping funnel exposes: outbound and inbound filters, trip
 * parameters, travelers, route, dates and the current trip selection. Slice lookups by fare id
 * return a Maybe, so a fare with no matching slice completes empty instead of failing.
 */
package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.TripSelection
import com.eldevan.air.search.filters.Filters
import com.eldevan.utils.Option

import io.reactivex.Maybe
import io.reactivex.Observable

interface ShopFunnelContext {
    val outboundFilters: Filters
    val inboundFilters: Filters
    val tripFilter: TripFilter
    val startingPoint: StartingPoint
    val selectedTravelers: TravelersCount
    val isOneWay: Boolean
    /**
     * tripSelection is the only mutable member; getTripSelectionObservable exposes a selection as
     * an Option, so an absent selection is emitted as a value instead of being skipped.
     */
    var tripSelection: TripSelection
    fun outboundPickableSlice(fareId: Fare.Id): Maybe<PickableSlice>
    fun inboundPickableSlice(fareId: Fare.Id): Maybe<PickableSlice>
    /**
     * The slices awaiting confirmation are both nullable, while the confirmed outbound slice is
     * not, so code reading confirmedOutboundPickableSlice gets a non-null value and need not check
     * for null.
     */
    val outboundSliceToConfirm: PickableSlice?
    val inboundSliceToConfirm: PickableSlice?
    val confirmedOutboundPickableSlice: PickableSlice
    val confirmedInboundPickableSlice: PickableSlice?
    val route: Route
    val travelDates: TravelDates
    val opaqueParameters: String
    val predictionAndShopProvider: Observable<PredictionAndShopProvider>
    fun getTripSelectionObservable(): Observable<Option<TripSelection>>
}
