/*
 * Builds a one-way LIS to CDG shop answer with one slice, two fares (basic and main) and two trip
 * options, each pairing one fare with its own trip. It then runs FareInfoManagerImpl.getSliceInfo
 * on that slice and records the shelves of every fare-info request the manager sends. The
 * fare-info API answers empty, so only the requests matter. The check is that each fare id maps to
 * the trip of the option that offered it.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.air.api.solutions.Fare
import com.eldevan.air.api.solutions.FareAppearance
import com.eldevan.air.api.solutions.FareAppearanceColor
import com.eldevan.air.api.solutions.FareInfo
import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.Pricing
import com.eldevan.air.api.solutions.Segment
import com.eldevan.air.api.solutions.Shelf
import com.eldevan.air.api.solutions.ShelfProperty
import com.eldevan.air.api.solutions.Slice
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.solutions.TripPricing
import com.eldevan.air.api.solutions.restrictions.Restrictions
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.multicity.SearchMulticitySliceParams
import com.eldevan.air.models.multicity.ShopMulticitySliceParams
import com.eldevan.air.search.FareInfoApi
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.api.Coordinates
import com.eldevan.api.data.Region
import com.eldevan.logger.TaggedLogger
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import io.reactivex.Maybe
import io.reactivex.Observable
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/**
 * The fare info of a one-way slice offered at two fares, each on its own trip: each fare's shelf asks for its own
 * trip.
 */
class FareInfoManagerImplTest {

    @Test
    fun eachFareAsksForItsOwnTrip() {
        // A fixed date keeps the fixture independent of the current day.
        val day = LocalDate(2030, 5, 1)
        val departure = day.toLocalDateTime(LocalTime(9, 0))
        // One segment of 155 minutes, 9:00 to 11:35, matching its 2h 35m label; the slice below
        // repeats these times and carries this segment as its only one.
        val segment = Segment("LIS", "CDG", departure, departure.plusMinutes(155), 0, 0, 0, emptyList(), "TP", "438", "2h 35m", null, emptyList(), emptyList())
        val slice = Slice("out", "LIS", "CDG", "TP", departure, departure.plusMinutes(155), 0, "2h 35m", 0, listOf(segment), emptyList(),
            Slice.Sorts(BigDecimal.ONE, 0, 0, 0, 155, 0), null, false, null)
        // Both fares share this pricing, so nothing but their ids tells the two fares apart.
        val pricing = Pricing("USD 80.00", "USD 20.00", null, null, "USD 100.00", "USD 100.00", null, "USD 0.00")
        // The fare id also tags the amenities string of its one shelf property on shelf 1, so two
        // fares built here differ only by id.
        fun fare(id: String) = Fare(id, "Economy", TripPricing(pricing, null, 100.0), Restrictions(null, null, null, null, emptyList(), null, null),
            emptyList(), listOf(ShelfProperty(Shelf(1), "Economy", "Economy", "amenities-$id")), null, null, Fare.Filter(false, false, false, ""),
            null, null, null, null, FareAppearance(FareAppearanceColor.Regular))
        // Ties a trip id to a fare id on slice out and shelf 1; both options use the same shelf,
        // so only the fare id links a shelf request to its trip.
        fun option(fareId: String, tripId: String) = FlightOption.TripOption(tripId, emptyList(), 9, day, emptyList(), emptyList(), null, null,
            "out", fareId, Shelf(1), emptyList(), null, emptyList(), null, null, false, null, 0, null, null)
        // The options pair basic with trip-1 and main with trip-2, the pairs the assertion expects
        // back.
        val solutions = Solutions(listOf(option("basic", "trip-1"), option("main", "trip-2")), listOf(slice), listOf(fare("basic"), fare("main")),
            "USD 100.00", null, null, null, null, null, null, null, null, null, Solutions.Sort.Price)

        // Collects the shelves of every getFareInfo request; if a fare were asked for twice,
        // associate keeps only its last trip id.
        val shelves = mutableListOf<FareInfo.Shelf>()
        val api = object : FareInfoApi {
            // The also block records the shelves when getFareInfo is called, not when the Maybe is
            // subscribed, and the empty answer adds no response data.
            override fun getFareInfo(request: FareInfo.Request): Maybe<FareInfo.Response> = Maybe.empty<FareInfo.Response>().also { shelves += request.shelves }
        }
        // getSolutionsResponse always succeeds with the solutions above; every other member throws
        // NotImplementedError, so a call to any of them fails the test.
        val shop = object : PredictionAndShopProvider {
            override fun getSolutionsResponse(flightSearchParams: FlightSearchParams, outboundFareId: com.eldevan.air.models.shopping.Fare.Id?) =
                Maybe.just<SolutionsResponse>(SolutionsResponse.Success(solutions, null))
            override fun getPredictionResponse(flightSearchParams: FlightSearchParams) = TODO()
            override fun getMulticitySolutionsResponse(shopMulticitySliceParams: ShopMulticitySliceParams) = TODO()
            override fun getMulticityCombinedShopAsyncResponse(searchMulticitySliceParams: List<SearchMulticitySliceParams>, conversationId: String) = TODO()
            override fun getMulticityShopAsyncResponse(searchMulticitySliceParams: SearchMulticitySliceParams, conversationId: String) = TODO()
            override fun clearCache() = TODO()
        }
        // The parameters match the fixture: LIS to CDG, one way on the same day.
        val params = FlightSearchParams(TripFilter(null, null), Route(Place("airport", "LIS", "Lisbon"), Place("airport", "CDG", "Paris")),
            TravelDates.OneWay(day), TravelersCount())
        val search = object : FlightSearchParamsProvider {
            override var flightSearchParams = params
            override fun getFlightSearchParams() = Observable.just(params)
            override fun refresh() = Unit
        }
        // Both route airports are known regions, keyed by Region.Id with their code and the
        // Airport type.
        val regions = Regions(listOf("LIS", "CDG").associate { code ->
            Region.Id(code, Region.Type.Airport).let { it to Region.Airport(it, code, emptyList(), Coordinates(0.0, 0.0)) }
        })

        // test() subscribes so the work runs; its observer is never checked, only the requests
        // recorded on the way.
        FareInfoManagerImpl(TaggedLogger("FareInfoManagerImplTest", emptyList()), api, shop, search, Observable.just(regions), Observable.just(Carriers(emptyMap())))
            .getSliceInfo(com.eldevan.air.models.Slice.Id("out"), null).test()

        assertEquals(mapOf("basic" to "trip-1", "main" to "trip-2"), shelves.associate { it.fareId to it.tripId })
    }
}
