/*
 * Declares the exchange context as one interface that also extends the search, trip, slice-picker
 * and filter provider interfaces, so a single implementation can be passed to each of those
 * components. Eight of its streams are BehaviorSubjects, which keep their latest value and replay
 * it to each new subscriber. Any holder of this interface can push into them directly with onNext,
 * not only through the setters. The remaining values are exposed as read-only Observables.
 */
package com.eldevan.air.exchange

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.tracking.event.Trackable
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface TripExchangeContextProvider : SearchFlightsManager.FlightProvider, TripManagerImpl.TripProvider,
    SlicePickerManagerImpl.PickableSliceProvider, FlightFiltersProvider, TripFilterProvider {

    val itinerary: Observable<Itinerary>

    val outboundSelected: BehaviorSubject<Boolean>

    val outboundSlice: Observable<Option<PickableSlice>>

    val inboundSelected: BehaviorSubject<Boolean>

    val inboundSlice: Observable<Option<PickableSlice>>

    val exchangeOption: BehaviorSubject<Option<TripExchangeManager.ExchangeOption>>

    /**
     * The route and travel dates are wrapped in Option, so each subject can hold an explicit empty
     * value.
     */
    val exchangeRoute: BehaviorSubject<Option<Route>>

    val exchangeTravelDates: BehaviorSubject<Option<TravelDates>>

    val passenger: Observable<PassengerPricing>

    val tripId: Observable<Option<Trip.Id>>

    val priceQuote: BehaviorSubject<Option<PriceQuote>>

    val priceQuoteToken: BehaviorSubject<String>

    val credit: BehaviorSubject<Option<TravelCredit>>

    val exchangeAnalytics: Observable<Trackable>

    val allAnalytics: Observable<Trackable>

    fun setOutboundFareId(fareId: Fare.Id)

    /**
     * Unlike setOutboundFareId, this method takes a nullable fare id.
     */
    fun setInboundFareId(fareId: Fare.Id?)

    fun setTravelDates(travelDates: TravelDates)

    fun setRoute(route: Route)

    fun setPriceQuote(quote: PriceQuote?)

    fun setPriceQuoteToken(token: String)

    fun setCredit(creditModify: TravelCredit)

    fun setExchangeOption(exchangeOption: TripExchangeManager.ExchangeOption)

    fun setValidSegments(
        outbound: TripExchangeManager.ExchangeEligibility.SliceEligibility,
        inbound: TripExchangeManager.ExchangeEligibility.SliceEligibility?
    )

    fun setSegments(outboundSelected: Boolean, inboundSelected: Boolean)

}
