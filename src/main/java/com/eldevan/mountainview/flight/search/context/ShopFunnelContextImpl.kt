/*
 * Backs a shop funnel context with a FlightSearchParamsProvider instead of holding its own state:
 * each getter reads the provider's current params, and the trip filter setter writes a modified
 * copy back. Fare ancillary handling is delegated to a ShopFareAncillaries instance created for
 * each context.
 */
package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.protection.offers.ShopFareAncillaries
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.models.RouteReportParameters
import com.eldevan.mountainview.flight.search.CalendarActivityContext
import com.eldevan.mountainview.flight.search.SelectFiltersActivityContext

import io.reactivex.Observable

class ShopFunnelContextImpl(
        private val flightSearchParamsProvider: FlightSearchParamsProvider
) : ShopFareAncillaryManager by ShopFareAncillaries(), CalendarActivityContext, SelectFiltersActivityContext {
    /**
     * Each access builds a new stream from getFlightSearchParams, mapping every emitted params
     * object into RouteReportParameters field by field.
     */
    override val routeReportParameters: Observable<RouteReportParameters>
        get() = flightSearchParamsProvider
                .getFlightSearchParams()
                .map { RouteReportParameters(it.travelDates, it.tripFilter, it.route, it.passengers, it.rebookingFlow, it.selectedDealId, it.opaqueDealContext) }

    override val selectedTravelers: TravelersCount
        get() = flightSearchParamsProvider.flightSearchParams.passengers

    override val travelDates: TravelDates
        get() = flightSearchParamsProvider.flightSearchParams.travelDates

    override fun clearTravelDates() = Unit

    /**
     * Derived from the dates' type: a TravelDates.OneWay gives true, and any other TravelDates
     * gives false.
     */
    override val isOneWay: Boolean
        get() = travelDates is TravelDates.OneWay

    override var tripFilter: TripFilter
        get() = flightSearchParamsProvider.flightSearchParams.tripFilter
        set(value) {
            // The params are read once and replaced as a whole, so the values passed through the
            // componentN calls come from that snapshot.
            val params = flightSearchParamsProvider.flightSearchParams
            // Replaces the trip filter and clears the fifth search parameter.
            flightSearchParamsProvider.flightSearchParams = params.copy(
                    value,
                    params.component2(),
                    params.component3(),
                    params.component4(),
                    null
            )
        }
}
