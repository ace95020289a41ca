/*
 * Exposes the exchange context held by a TripExchangeContextProvider as observables, and forwards
 * every setter to that provider; setOutboundFareId also clears the inbound fare. Most properties
 * pass provider streams straight through. Route, travelDates and hasDateChanged combine the booked
 * itinerary with the chosen exchange values, and isOneWay is derived from travelDates. The
 * provider holds all state, and each read of a computed property builds a fresh combined stream.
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
import io.reactivex.functions.BiFunction

class TripExchangeContextManagerImpl(
    private val contextProvider: TripExchangeContextProvider,
) : TripExchangeContextManager {

    override val inboundChange: Observable<Boolean> get() = contextProvider.inboundSelected
    override val outboundChange: Observable<Boolean> get() = contextProvider.outboundSelected

    override val credit: Observable<Option<TravelCredit>> get() = contextProvider.credit

    override val tripId: Observable<Option<Trip.Id>> get() = contextProvider.tripId

    /**
     * Uses the exchange route when one is set and falls back to the itinerary's own route
     * otherwise. combineLatest emits only after both streams have emitted once, then re-emits on
     * any change to either.
     */
    override val route: Observable<Route>
        get() = Observable.combineLatest(
            contextProvider.itinerary,
            contextProvider.exchangeRoute,
            BiFunction { it: Itinerary, opt: Option<Route> -> opt.value ?: it.route }
        )

    override val itinerary: Observable<Itinerary> get() = contextProvider.itinerary

    /**
     * A chosen exchange date wins over the booked dates; otherwise the booked dates are used, e.g.
     * an itinerary with no inbound slice yields OneWay on its outbound departure day.
     */
    override val travelDates: Observable<TravelDates>
        get() = Observable.combineLatest(
            contextProvider.itinerary,
            contextProvider.exchangeTravelDates,
            BiFunction { it: Itinerary, opt: Option<TravelDates> ->
                opt.value ?: getTravelDates(it)
            }
        )

    override val exchangeOption: Observable<Option<TripExchangeManager.ExchangeOption>>
        get() = contextProvider.exchangeOption

    /**
     * Compares the selected exchange dates with the itinerary's own dates; RoundTrip dates equal
     * to the booked outbound and inbound departure days give false.
     */
    override val hasDateChanged: Observable<Boolean>
        get() = Observable.combineLatest(
            contextProvider.exchangeTravelDates,
            contextProvider.itinerary,
            BiFunction { exchangeTravelDates: Option<TravelDates>, itinerary: Itinerary ->
                exchangeTravelDates.value != getTravelDates(itinerary)
            }
        )

    override val priceQuote: Observable<Option<com.eldevan.air.exchange.PriceQuote>> get() = contextProvider.priceQuote

    override val priceQuoteToken: Observable<String>
        get() = contextProvider.priceQuoteToken

    override val passengers: Observable<PassengerPricing> get() = contextProvider.passenger

    override val outboundSlice: Observable<Option<PickableSlice>> get() = contextProvider.outboundSlice

    override val inboundSlice: Observable<Option<PickableSlice>> get() = contextProvider.inboundSlice

    override val allAnalytics: Observable<Trackable> get() = contextProvider.allAnalytics

    override val exchangeAnalytics: Observable<Trackable> get() = contextProvider.exchangeAnalytics

    /**
     * Each travel-dates emission becomes a single true or false, and switchMap drops the previous
     * one-value stream, so this acts like a map on the date type.
     */
    override val isOneWay: Observable<Boolean>
        get() = travelDates.switchMap { if (it is TravelDates.OneWay) Observable.just(true) else Observable.just(false) }

    override fun setRoute(route: Route) {
        contextProvider.setRoute(route)
    }

    override fun setTravelDates(travelDates: TravelDates) {
        contextProvider.setTravelDates(travelDates)
    }

    override fun setPriceQuoteToken(token: String) {
        contextProvider.setPriceQuoteToken(token)
    }

    override fun setExchangeOption(exchangeOption: TripExchangeManager.ExchangeOption) {
        contextProvider.setExchangeOption(exchangeOption)
    }

    override fun setCredit(credit: TravelCredit) {
        contextProvider.setCredit(credit)
    }

    override fun setValidSegments(
        outbound: TripExchangeManager.ExchangeEligibility.SliceEligibility,
        inboundEligibility: TripExchangeManager.ExchangeEligibility.SliceEligibility?,
    ) {
        contextProvider.setValidSegments(outbound, inboundEligibility)
    }

    override fun setOutboundFareId(fareId: Fare.Id) {
        // Clears the inbound fare before storing the new outbound fare, so an inbound choice made
        // under an earlier outbound fare does not carry over.
        contextProvider.setInboundFareId(null)
        contextProvider.setOutboundFareId(fareId)
    }

    override fun setInboundFareId(fareId: Fare.Id) {
        contextProvider.setInboundFareId(fareId)
    }

    override fun setPriceQuote(quote: com.eldevan.air.exchange.PriceQuote?) {
        contextProvider.setPriceQuote(quote)
    }

    override fun setSegments(outbound: Boolean, inbound: Boolean) {
        contextProvider.setSegments(outbound, inbound)
    }

    // Travel dates of the booked itinerary itself: one-way when it has no inbound slice.
    private fun getTravelDates(itinerary: Itinerary): TravelDates {
        // Departures are cut to calendar days by toLocalDate, so a different departure time alone
        // never changes the result or hasDateChanged.
        val inbound = itinerary.inbound
        return if (inbound == null) TravelDates.OneWay(itinerary.outbound.departure.toLocalDate())
        else TravelDates.RoundTrip(
            itinerary.outbound.departure.toLocalDate(),
            inbound.departure.toLocalDate()
        )
    }
}
