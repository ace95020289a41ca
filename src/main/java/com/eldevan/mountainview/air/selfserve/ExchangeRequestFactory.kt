/*
 * Turns a user into an exchange request for the stored itinerary: the client supplies the default
 * locator, and a date grouping describes the trip. A route and dates given to the constructor
 * override the itinerary's own values, and anything left null falls back to the itinerary.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.toAirportRegionRoute
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.api.exchange.ExchangeRequest
import com.eldevan.api.data.Region
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.departureDate
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.returnDate

class ExchangeRequestFactory(
    private val itineraryId: Itinerary.Id,
    private val client: SelfServeClient,
    private val route: Route?,
    private val travelDates: TravelDates?
) : (User) -> ExchangeRequest {
    override fun invoke(user: User): ExchangeRequest {
        val itinerary = getItinerary(itineraryId.value)
        return ExchangeRequest(
            client.getDefaultLocator(itinerary),
            user.id,
            TripGrouping.DateGrouping(
                route?.toAirportRegionRoute()
                    ?: com.eldevan.api.route.Route(
                        Region.Id(
                            itinerary.outboundSlice().originIata,
                            Region.Type.Airport
                        ),
                        Region.Id(
                            itinerary.outboundSlice().destinationIata,
                            Region.Type.Airport
                        )
                    ),
                travelDates?.departure ?: itinerary.departureDate(),
                (travelDates as? TravelDates.RoundTrip)?.`return` ?: itinerary.returnDate()
            ),
            itineraryId.value
        )
    }
}
