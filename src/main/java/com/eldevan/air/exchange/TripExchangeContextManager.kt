/*
 * Declares the state of a trip exchange as RxJava streams that consumers subscribe to, together
 * with setter methods that take the matching model types. Values that may be absent are wrapped in
 * Option because RxJava 2 Observables cannot emit null. These include the exchange option, the
 * slices, the trip id, the price quote and the credit.
 */
package com.eldevan.air.exchange

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.tracking.event.Trackable
import com.eldevan.utils.Option
import io.reactivex.Observable

interface TripExchangeContextManager {

    val itinerary: Observable<Itinerary>

    val exchangeOption: Observable<Option<TripExchangeManager.ExchangeOption>>

    val exchangeAnalytics: Observable<Trackable>

    val allAnalytics: Observable<Trackable>

    val route: Observable<Route>

    val travelDates: Observable<TravelDates>

    val outboundChange: Observable<Boolean>

    val outboundSlice: Observable<Option<PickableSlice>>

    val inboundChange: Observable<Boolean>

    val inboundSlice: Observable<Option<PickableSlice>>

    val tripId: Observable<Option<Trip.Id>>

    val priceQuote: Observable<Option<PriceQuote>>

    val priceQuoteToken: Observable<String>

    val credit: Observable<Option<TravelCredit>>

    val passengers: Observable<PassengerPricing>

    val hasDateChanged : Observable<Boolean>

    val isOneWay: Observable<Boolean>

    fun setOutboundFareId(fareId: Fare.Id)

    fun setInboundFareId(fareId: Fare.Id)

    fun setTravelDates(travelDates: TravelDates)

    fun setRoute(route: Route)

    /**
     * The quote is nullable here, while priceQuote emits an Option instead.
     */
    fun setPriceQuote(quote: PriceQuote?)

    fun setPriceQuoteToken(token: String)

    fun setCredit(creditModify: TravelCredit)

    fun setExchangeOption(exchangeOption: TripExchangeManager.ExchangeOption)

    /**
     * The outbound eligibility is required, but the inbound one may be null.
     */
    fun setValidSegments(
        outbound: TripExchangeManager.ExchangeEligibility.SliceEligibility,
        inbound: TripExchangeManager.ExchangeEligibility.SliceEligibility?
    )

    /**
     * Takes one flag per direction, matching the two directions of the outboundChange and
     * inboundChange Boolean streams.
     */
    fun setSegments(outboundSelected: Boolean, inboundSelected: Boolean)

}
