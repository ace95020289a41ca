/*
 * Turns a saved route alert key into an Intent that opens flight shopping for that route. The
 * travel dates come from the alert's grouping, and the route passes through legitimize() as a
 * RouteId. Expired dates warm up a search coordinator and open the route report with an expired
 * banner. Other dates warm up a shop coordinator and open the outbound flight list. Both paths
 * pass along the passenger counts, the tracking context and the opaque deal context.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.toTripFilter
import com.eldevan.air.models.TravelDates
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity
import com.eldevan.mountainview.air.api.data.fullyQualifiedId
import com.eldevan.mountainview.air.shop.list.OutboundFlightListActivity
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.mountainview.flight.search.AirEntryTracker
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinatorStarter
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.models.airport.legitimize
import com.eldevan.mountainview.models.alert.RouteId
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Gson fills the fields by their SerializedName keys, and the passenger map is read from the
 * "shopPassengers" key. Parcelize lets the funnel travel between components.
 */
@Parcelize
data class FlightList(
    @SerializedName("alertKey")
    val alertKey: AlertGroupingKey,

    @SerializedName("carriers")
    val carriers: List<String>,

    @SerializedName("autoWatch")
    val autoWatch: Boolean,

    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?,

    // optional, could be null
    @SerializedName("shopPassengers")
    val passengers: Map<PassengerType, Int>?,

    @SerializedName("opaqueDealContext")
    val opaqueDealContext: String?,

    ) : Funnel(), Parcelable {
    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        content: JsonObject?,
        source: FunnelSource,
        clearRegisteredCouponIfNecessary: Boolean,
    ): Observable<Intent> {
        // The first grouping component is skipped. A null return date gives OneWay(departure), and
        // a present one gives RoundTrip(departure, return).
        val (_, departureDate, returnDateOrNull) = alertKey.grouping
        val dates = returnDateOrNull?.let{ TravelDates.RoundTrip(departureDate, it) } ?: TravelDates.OneWay(departureDate)

        // The route's origin and destination fully qualified ids form the RouteId, and the intent
        // is built inside flatMap from what legitimize() emits.
        return alertKey
            .grouping
            .route
            .let { RouteId(it.origin.fullyQualifiedId, it.destination.fullyQualifiedId) }
            .legitimize()
            .flatMap {
                if (dates.isExpired()) {

                    // A fresh id ties the warmed-up search state to the report screen through the
                    // "contextIdKey" extra, so warmUp runs before the intent is emitted.
                    val contextId = UUID.randomUUID().toString()

                    // Warmup Shopping state
                    SearchFlightsCoordinator.warmUp(
                        context.activity,
                        SearchFunnelContext.StartingPoint.Funnel(source),
                        contextId,
                        it,
                        alertKey.filter.toTripFilter(),
                        null,
                        null,
                        trackingContext,
                        passengers?.toTravelerCount(),
                        opaqueDealContext
                    )

                    return@flatMap Observable.just(
                        Intent(context.activity, RouteReportActivity::class.java)
                            .putExtra("ShowExpiredBannerKey", true)
                            .putExtra("contextIdKey", contextId)
                    )
                }

                val filter = alertKey.filter

                // Map plus lets the right side win. For example, {"a" to "b"} gives {"view_type"
                // to "list", "a" to "b"}, a caller's own "view_type" replaces "list", and a null
                // context leaves only "view_type".
                val currentTrackingContext =
                    mapOf("view_type" to "list").let { base -> trackingContext?.let { base + it } ?: base }

                // The coordinator's id becomes "contextIdKey", which lets the list activity find
                // this warmed-up shopping state.
                val coordinator = ShopFlightsCoordinatorStarter.warmUpWith(
                    context.activity,
                    it,
                    dates,
                    filter.toTripFilter(),
                    StartingPoint.Funnel(source),
                    AirEntryTracker.Screen.FLIGHT_LIST,
                    currentTrackingContext,
                    passengers?.toTravelerCount(),
                    opaqueDealContext
                )

                return@flatMap Observable.just(
                    OutboundFlightListActivity.intent(context.activity)
                        .putExtra("contextIdKey", coordinator.id)
                        // generate a new uuid for every flight list funnel
                        .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())
                )
            }
    }
}
