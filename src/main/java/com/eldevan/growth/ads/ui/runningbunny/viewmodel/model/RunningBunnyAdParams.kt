/*
 * Holds the parcelable parameters for a running bunny ad: a funnel kind plus data for that funnel.
 * The flight-search data is built from a route and travel dates and flattened into route slices.
 */
package com.eldevan.growth.ads.ui.runningbunny.viewmodel.model

import android.os.Parcelable
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class RunningBunnyAdParams(
    val funnel: Funnel,
    val funnelParams: FunnelParams,
) : Parcelable {
    enum class Funnel {
        DEMO,
        SEARCH_FLIGHT,
    }

    /**
     * Nothing here ties a Funnel value to a matching FunnelParams subtype, so callers must pair
     * them. None carries no data.
     */
    sealed class FunnelParams : Parcelable {
        @Parcelize
        object None : FunnelParams()

        @Parcelize
        data class SearchFlights(
            val bunnyId: String,
            val sliceParams: List<RouteSliceParam>,
        ) : FunnelParams() {
            companion object {
                // Both one-way and round-trip dates produce a single slice built from the departure date.
                fun build(bunnyId: String, route: Route, travelDates: TravelDates): SearchFlights {
                    // Copies the region type and code of route.origin and route.destination into
                    // flat string fields of the slice.
                    return when (travelDates) {
                        is TravelDates.OneWay -> SearchFlights(bunnyId, listOf(RouteSliceParam(route.origin.regionType, route.origin.code, route.destination.regionType, route.destination.code, travelDates.departure)))
                        is TravelDates.RoundTrip -> SearchFlights(bunnyId, listOf(RouteSliceParam(route.origin.regionType, route.origin.code, route.destination.regionType, route.destination.code, travelDates.departure)))
                    }
                }
            }

            /**
             * One origin-to-destination leg with its departure date.
             */
            @Parcelize
            data class RouteSliceParam(
                val originType: String,
                val originCode: String,
                val destinationType: String,
                val destinationCode: String,
                val departure: LocalDate,
            ) : Parcelable
        }
    }
}
