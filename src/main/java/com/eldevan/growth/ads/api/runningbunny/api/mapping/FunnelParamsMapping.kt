/*
 * Converts domain funnel parameters into the request body for the RunningBunny API. The public
 * toRequest decides by case: None gives null, and SearchFlights goes to the private overload. That
 * overload turns the BunnyId into its request string, sets the trip type from the slice count, and
 * copies each slice's origin, destination and departure date into API model objects.
 */
package com.eldevan.growth.ads.api.runningbunny.api.mapping

import com.eldevan.growth.ads.api.runningbunny.api.model.RunningBunnyRequest
import com.eldevan.growth.ads.api.runningbunny.api.model.SearchCriteria
import com.eldevan.growth.ads.api.runningbunny.api.model.Slice
import com.eldevan.growth.ads.api.runningbunny.api.model.SliceRegion
import com.eldevan.growth.ads.core.runningbunny.domain.BunnyId
import com.eldevan.growth.ads.core.runningbunny.domain.FunnelParams

private const val REQUEST_CALENDAR_TO_PREDICTION = "CalendarToPrediction"
private const val REQUEST_ENTERING_PREDICTION = "EnteringPrediction"

/**
 * Only ENTERING_PREDICTION gets its own string; any other BunnyId value falls through to the
 * calendar-to-prediction id.
 */
private fun BunnyId.toBunnyId(): String =
    when (this) {
        BunnyId.ENTERING_PREDICTION -> REQUEST_ENTERING_PREDICTION
        else -> REQUEST_CALENDAR_TO_PREDICTION
    }

private const val ONE_WAY_TRIP_TYPE = "one_way"
private const val ROUND_TRIP_TYPE = "round_trip"

/**
 * Trip type depends only on slice count: one slice gives one_way, while zero, two or more slices
 * all give round_trip, so two slices yield round_trip.
 */
private fun FunnelParams.SearchFlights.toRequest() = RunningBunnyRequest(
    runningBunnyId = bunnyId.toBunnyId(),
    searchCriteria = SearchCriteria(
        tripType = if (slices.size == 1) ONE_WAY_TRIP_TYPE else ROUND_TRIP_TYPE,
        slices = slices.map { slice ->
            Slice(
                origin = SliceRegion(
                    slice.origin.regionType,
                    slice.origin.code
                ),
                destination = SliceRegion(
                    slice.destination.regionType,
                    slice.destination.code
                ),
                departureDate = slice.departure.toString()
            )
        }
    )
)

/**
 * None yields null, so callers must handle having no request to send.
 */
fun FunnelParams.toRequest(): RunningBunnyRequest? = when (this) {
    is FunnelParams.SearchFlights -> toRequest()
    FunnelParams.None -> null
}
