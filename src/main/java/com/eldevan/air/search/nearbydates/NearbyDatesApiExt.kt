/*
 * Turns app-level route, date, traveler and filter models into one nearby dates API request and
 * returns the Maybe from getNearbyDateData. The route's places become region ids through the
 * private helper, and the filter goes through toApiTripFilter. The grouping's return date is
 * always null, so every request describes a single leg.
 */
package com.eldevan.air.search.nearbydates

import com.eldevan.air.api.AppPassengersNoZero
import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.nearbydates.NearbyDatesApi
import com.eldevan.air.api.nearbydates.NearbyDatesRequest
import com.eldevan.air.api.nearbydates.NearbyDatesResponse
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.api.data.Region
import io.reactivex.Maybe
import org.joda.time.LocalDate

/**
 * The cheapest price of a one-way trip on the route at the given date; counts of zero travelers
 * are left out of the request.
 */
fun NearbyDatesApi.getNearbyDates(
    route: Route,
    date: LocalDate,
    travelers: TravelersCount,
    filters: TripFilter
): Maybe<NearbyDatesResponse> =
    getNearbyDateData(
        NearbyDatesRequest(
            GroupingKey(
                filters.toApiTripFilter(),
                TripGrouping.DateGrouping(
                    com.eldevan.api.route.Route(route.origin.toRegionId(), route.destination.toRegionId()),
                    date,
                    null
                )
            ),
            AppPassengersNoZero(
                travelers.adults.takeIf { it != 0 },
                travelers.children.takeIf { it != 0 },
                travelers.infantsInSeat.takeIf { it != 0 },
                travelers.infantsOnLap.takeIf { it != 0 }
            ),
            true
        )
    )

/**
 * Matches the region type string exactly and case-sensitively: "city" gives City and "airport"
 * gives Airport. Any other value, such as "City" with a capital C, gives Unknown. The place code
 * is kept as it is.
 */
private fun Place.toRegionId() = Region.Id(
    code,
    when (regionType) {
        "city" -> Region.Type.City
        "airport" -> Region.Type.Airport
        else -> Region.Type.Unknown
    }
)
