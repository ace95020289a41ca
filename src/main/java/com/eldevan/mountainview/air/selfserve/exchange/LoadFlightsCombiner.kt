/*
 * Builds a flight search runner from an exchange prediction. The successful response's solutions
 * become an outbound list, or an inbound list for a chosen outbound fare. Route and dates come
 * from the exchange context and fall back to the itinerary. The five inputs are cast as carriers,
 * regions, itinerary, trip filter and response, so their order matters, and the prepared list
 * reaches the runner as a Maybe.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.travelDates
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.models.toRunnerParams
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse
import com.eldevan.mountainview.air.shop.asInboundResponse
import com.eldevan.mountainview.air.shop.asOutboundResponse
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.tracking.event.trackable
import io.reactivex.Maybe
import io.reactivex.functions.Function5

class LoadFlightsCombiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any>(private val outboundFareId: Fare.Id?,
                                                 private val impl: TripExchangeContextProviderImpl): Function5<T1, T2, T3, T4, T5, R> {

    override fun apply(
        carriers: T1,
        regions: T2,
        itinerary: T3,
        filter: T4,
        response: T5
    ): R {
        // Any response other than Success, Error included, makes apply throw, so the stream fails
        // instead of emitting a runner.
        val resp = (response as ExchangePredictionResponse) as? ExchangePredictionResponse.Success ?: throw Exception("Error on prediction response")

        // The slices and fares are indexed by id, and when ids repeat toMap keeps the later entry.
        val slices = resp.solutions.slices.map { it.id to it }.toMap()
        val fares = resp.solutions.fares.map { it.id to it }.toMap()
        val newTrackable = trackable(LoadFlightsNewTrackable(resp))
        // A null outbound fare id means the outbound leg is being picked, and a non-null one means
        // inbound flights for that outbound fare.
        val asOutbound = outboundFareId == null
        val outbound = if (asOutbound) {
            resp.solutions.asOutboundResponse(carriers as Carriers, regions as Regions, slices, fares, false, resp.solutions.flightListTakeovers, newTrackable, null)
        } else {
            resp.solutions.asInboundResponse(carriers as Carriers, regions as Regions, slices, fares, outboundFareId!!, false, resp.solutions.flightListTakeovers, newTrackable)
        }

        // Changed exchange route and dates win over the original itinerary's
        val route = impl.exchangeRoute.value?.value as Route?
            ?: (itinerary as Itinerary).route
        // A null at either level of the nested value falls back to the itinerary's dates, as it
        // does for the route above.
        val travelDates = impl.exchangeTravelDates.value?.value as TravelDates?
            ?: (itinerary as Itinerary).travelDates
        val runnerParams = FlightSearchParams(filter as TripFilter, route, travelDates, TravelersCount()).toRunnerParams(outboundFareId, true)

        return SearchFlightsManager.FlightProvider.FlightSearchRunner(runnerParams, Maybe.just(outbound)) as R
    }
}
