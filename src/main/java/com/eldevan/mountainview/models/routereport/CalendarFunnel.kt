/*
 * A parcelable funnel that turns a route, trip type, trip filter and optional month into an Intent
 * that opens RouteReportActivity. funnelIntentInternal resolves the route through legitimize,
 * starts a flight-search warm-up with a newly generated context id, then puts that same id into
 * the Intent. The activity can then look up the search that has already been started. Properties
 * carry Gson names so the funnel can be built from JSON.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.toTripFilter
import com.eldevan.air.api.TripFilter
import com.eldevan.api.route.Route
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity
import com.eldevan.mountainview.air.api.calendar.toRouteId
import com.eldevan.mountainview.air.api.calendar.TripType
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.WarmUpDate
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.models.airport.legitimize
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import io.reactivex.Observable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.joda.time.YearMonth

@Parcelize
data class CalendarFunnel(
    @SerializedName("route") val route: Route,
    @SerializedName("tripType") val tripType: TripType,
    @SerializedName("autoWatch") val autoWatch: Boolean,
    @SerializedName("tripFilter") val tripFilter: TripFilter,
    @SerializedName("trackingContext") override var trackingContext: Map<String, String>?,
    @SerializedName("yearMonth") val yearMonth: String?,
    @SerializedName("skipPrediction") val skipPrediction: Boolean?,
    @SerializedName("opaqueDealContext") val opaqueDealContext: String?
) : Funnel(), Parcelable {

    override fun qualifiedName(): String = "calendar"

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        jsonext: JsonObject?,
        source: FunnelSource,
        shouldSlideRight: Boolean
    ): Observable<Intent> {
        // startDate stays null when yearMonth is absent. YearMonth.parse throws on a malformed
        // string, and this happens here, before any Observable is returned.
        var startDate: WarmUpDate? = null
        yearMonth?.let { ym ->
            startDate = WarmUpDate.StartMonth(YearMonth.parse(ym))
        }
        return route.toRouteId().legitimize().map {
            // A fresh id is made for each emission. It links the warm-up call below to the
            // "contextIdKey" extra, so both must use this same value.
            val contextId = UUID.randomUUID().toString()
            // Start the flight search ahead of time so results are ready when the report opens
            SearchFlightsCoordinator.warmUp(
                context.activity,
                SearchFunnelContext.StartingPoint.Funnel(source),
                contextId,
                it,
                tripFilter.toTripFilter(),
                startDate,
                tripType == TripType.OneWay,
                trackingContext,
                null,
                opaqueDealContext
            )
            // A null skipPrediction is sent as false. SKIP_ROUTE_REPORT is always true for this
            // funnel.
            return@map Intent(context.activity, RouteReportActivity::class.java)
                .putExtra("SKIP_PREDICTION", skipPrediction ?: false)
                .putExtra("SKIP_ROUTE_REPORT", true)
                .putExtra("contextIdKey", contextId)
        }
    }
}
