/*
 * Turns a deserialized, parcelable price-alert key into an Intent for the prediction screen. The
 * alert's origin and destination ids are resolved into a route with legitimize. A shop-flights
 * coordinator scope is then warmed up with that route, the travel dates and the trip filter. The
 * activity intent is built inside that scope and tagged with the scope id and a fresh random UUID.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.toTripFilter
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.air.api.data.fullyQualifiedId
import com.eldevan.mountainview.air.api.toTravelDates
import com.eldevan.mountainview.air.shop.prediction.PredictionActivity
import com.eldevan.mountainview.flight.search.AirEntryTracker
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinatorStarter
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.models.airport.legitimize
import com.eldevan.mountainview.models.alert.RouteId
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import io.reactivex.Observable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * trackingContext is a mutable override of Funnel's property and is passed to the coordinator
 * warm-up as is, including when it is null.
 */
@Parcelize
data class Prediction(
    @SerializedName("alertKey")
    val alertKey: AlertGroupingKey,
    @SerializedName("autoWatch")
    val autoWatch: Boolean,
    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?
): Funnel(), Parcelable {

    override fun funnelIntentInternal(context: ForwardTrackingStoreContext, trackingContextJson: JsonObject?, source: FunnelSource, fromDeeplink: Boolean): Observable<Intent> {
        // The dates are derived once, before the chain is built, so every emission uses the same
        // value.
        val travelDates = alertKey.grouping.toTravelDates()
        return RouteId(
            alertKey.grouping.route.origin.fullyQualifiedId,
            alertKey.grouping.route.destination.fullyQualifiedId
        ).legitimize()
            .map { route ->
                ShopFlightsCoordinatorStarter.warmUpWith(
                    context.activity,
                    route,
                    travelDates,
                    alertKey.filter.toTripFilter(),
                    StartingPoint.Funnel(source), AirEntryTracker.Screen.PREDICTION, trackingContext,
                    null, null
                )
            }
            .map { scope ->
                scope.run {
                    // The second argument is true only for the four notification sources listed;
                    // any other source, deeplinks included, gives false. The experiment flag is
                    // read from the warmed-up scope, and the scope's own id is sent under
                    // contextIdKey.
                    PredictionActivity.intent(context.activity,
                        source in listOf(FunnelSource.Notification, FunnelSource.RemoteNotification, FunnelSource.LocalNotification, FunnelSource.JSONRemoteNotification),
                        get<AirSearchExperimentsManager>().isSubscriptionForecastRedesignAvailable
                    )
                        .putExtra("contextIdKey", id)
                        .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())
                }
            }
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
