/*
 * Turns the slices a user picked into an exchange-shop request. Each slice's segments are copied
 * into ExchangeSegment values carrying codes, the flight number and times. These are wrapped as
 * ExchangeSlice and then ExchangeShopItinerary, and sent with the default locator, user id, total
 * price and itinerary id.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.selfserve.api.exchange.ExchangeSegment
import com.eldevan.air.selfserve.api.exchange.ExchangeShopItinerary
import com.eldevan.air.selfserve.api.exchange.ExchangeShopRequest
import com.eldevan.air.selfserve.api.exchange.ExchangeSlice
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.air.getItinerary

internal class RequestExchangeShopAction(
    private val itineraryId: Itinerary.Id,
    private val client: SelfServeClient,
    private val totalPrice: String,
    private val slices: List<PickableSlice>
) : (User) -> ExchangeShopRequest {

    override fun invoke(user: User): ExchangeShopRequest {
        val itinerary = getItinerary(itineraryId.value)
        val locator = client.getDefaultLocator(itinerary)
        val userId = user.id
        // The local val is not in scope in its own initializer, so the slices mapped here are the
        // constructor's picked slices.
        val slices = slices.map { slice ->
            val segments = slice.segments.map { segment ->
                ExchangeSegment(
                    segment.route.origin.code,
                    segment.route.destination.code,
                    segment.flightNumber,
                    segment.departure.toString(),
                    segment.arrival.toString(),
                    segment.airline.code
                )
            }
            ExchangeSlice(segments)
        }
        val paths = ExchangeShopItinerary(slices)

        return ExchangeShopRequest(locator, userId, totalPrice, paths, itineraryId.value)
    }
}
