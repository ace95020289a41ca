/*
 * Fetches price info for a list of dates in parallel and returns it keyed by date. One API request
 * is made per date, and a failed request is replaced by an empty response for that date so it does
 * not fail the whole result. The requests are zipped, and each response is stored in
 * NearbyDatesCache under one-way search parameters for its date. Each response is then turned into
 * a Loaded or Empty entry and indexed by its date.
 */
package com.eldevan.air.search.nearbydates

import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.nearbydates.NearbyDatesApi
import com.eldevan.air.api.nearbydates.NearbyDatesResponse
import com.eldevan.air.api.toTravelersCount
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripFilter
import io.reactivex.Maybe
import org.joda.time.LocalDate

class NearbyDatesProvider(
        val nearbyDatesApi: NearbyDatesApi,
        val nearbyDateCache: NearbyDatesCache
) {

    fun fetchNearbyDatesData(
            filters: TripFilter,
            route: Route,
            dates: List<LocalDate>,
            passengers: AppPassengers
    ): Maybe<Map<LocalDate, NearbyDate>> {

        // A failed request for one date yields an empty response for that date
        val maybeList = dates.map { date ->
            nearbyDatesApi.getNearbyDates(
                    route,
                    date,
                    passengers.toTravelersCount(),
                    filters
            )
                    .onErrorReturn(EmptyForDateOnError(date))
        }

        // Zip waits for every per-date request and emits the results in the order of the dates. As
        // with RxJava's Maybe.zip, if any source completes without a value, the whole result
        // completes empty.
        return Maybe.zip(maybeList, ResponseArrayToList)
                .map(ToNearbyDates(filters, route, passengers))
                .map(ByDate)
    }

    /**
     * Zip passes the results as an untyped array, so each element is cast back to a response.
     */
    private object ResponseArrayToList : (Array<Any>) -> List<NearbyDatesResponse> {
        override fun invoke(input: Array<Any>): List<NearbyDatesResponse> =
                input.map { it as NearbyDatesResponse }
    }

    private inner class ToNearbyDates(
            private val filters: TripFilter,
            private val route: Route,
            private val passengers: AppPassengers
    ) : (List<NearbyDatesResponse>) -> List<NearbyDate> {

        override fun invoke(responses: List<NearbyDatesResponse>): List<NearbyDate> =
                responses.map {
                    // The cache write is a side effect of the mapping. Every response is saved,
                    // including the empty ones substituted for failed dates.
                    nearbyDateCache.saveForDateAndParams(it, FlightSearchParams(
                            filters,
                            route,
                            travelDates = TravelDates.OneWay(it.date),
                            passengers = passengers.toTravelersCount(),
                            shopId = null
                    ))

                    // A response without nearbyDateInfo has no price to show, so it becomes Empty.
                    when (val info = it.nearbyDateInfo) {
                        null -> NearbyDate.Empty(it.date)
                        else -> NearbyDate.Loaded(
                                date = it.date,
                                cheapestPriceFormatted = info.cheapestPriceFormatted,
                                cheapestPriceValue = info.cheapestPriceValue,
                                shopId = it.shopId,
                                tracking = it.trackingProperties
                        )
                    }
                }
    }

    private object ByDate : (List<NearbyDate>) -> Map<LocalDate, NearbyDate> {
        override fun invoke(input: List<NearbyDate>): Map<LocalDate, NearbyDate> =
            input
                .filter { it !is NearbyDate.Loading }
                .associateBy {
                    when (it) {
                        is NearbyDate.Loaded -> it.date
                        is NearbyDate.Empty -> it.date
                        is NearbyDate.Loading -> throw IllegalArgumentException("Loading need to be filtered out before this point")
                    }
                }
    }

    /**
     * Returning an empty response instead of an error keeps this date in the zip.
     */
    private class EmptyForDateOnError(private val date: LocalDate) : (Throwable) -> NearbyDatesResponse {
        override fun invoke(error: Throwable): NearbyDatesResponse =
                NearbyDatesResponse.getEmptyForDate(date)
    }
}
