/*
 * Turns a confirm-itinerary funnel, whose fields map to JSON keys through Gson names, into an
 * Intent for SinglePageLaunchActivity. When followed, it waits for the Regions observable from the
 * Koin root scope, resolves the origin and destination names from the alert key's route, and packs
 * them with the trip, shop and fare data into a ShareItineraryContext. That context rides as the
 * "SHARE_ITINERARY_CONTEXT" extra on a pop intent built from the caller's activity.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.data.forCode
import com.eldevan.air.search.models.ShareItineraryContext
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import io.reactivex.Observable

import kotlinx.parcelize.Parcelize

/**
 * The nullable fields stay null through to ShareItineraryContext rather than taking defaults;
 * trackingContext is a var because it overrides the Funnel property.
 */
@Parcelize
data class ConfirmItinerary(
        @SerializedName("tripId") val tripId: String,
        @SerializedName("shopId") val shopId: String,
        @SerializedName("fareId") val fareId: String,
        @SerializedName("alertKey") val alertKey: AlertGroupingKey,
        @SerializedName("shopPassengers") val shopPassengers: Map<AppPassengerType, Int>?,
        @SerializedName("carriers") val carriers: List<String>?,
        @SerializedName("showMixAndMatchFares") val showMixAndMatchFares: Boolean?,
        @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    /**
     * Missing passenger types count as zero, so {Adult=2, LapInfant=1} gives AppPassengers(2, 0,
     * 0, 1) in adult, child, seated infant, lap infant order.
     */
    private fun Map<AppPassengerType, Int>.toAppPassengers(): AppPassengers =
            AppPassengers(
                    get(AppPassengerType.Adult) ?: 0,
                    get(AppPassengerType.Child) ?: 0,
                    get(AppPassengerType.SeatedInfant) ?: 0,
                    get(AppPassengerType.LapInfant) ?: 0
            )

    /**
     * No intent is produced until Regions emits, and each Regions emission maps to exactly one new
     * intent.
     */
    override fun funnelIntentInternal(
            context: ForwardTrackingStoreContext,
            `object`: JsonObject?,
            source: FunnelSource,
            webFallback: Boolean
    ): Observable<Intent> = getKoin()
            .rootScope
            .get<Observable<Regions>>(regionsQualifier)
            .map {
                // A region name is null when forCode finds no match for the code and region type;
                // null shopPassengers passes null rather than zero passengers.
                ShareItineraryContext(
                        tripId,
                        shopId,
                        fareId,
                        alertKey,
                        it.regions.forCode(
                                alertKey.grouping.route.origin.code,
                                alertKey.grouping.route.origin.regionType
                        )?.name,
                        it.regions.forCode(
                                alertKey.grouping.route.destination.code,
                                alertKey.grouping.route.destination.regionType
                        )?.name,
                        shopPassengers?.toAppPassengers(),
                        showMixAndMatchFares,
                        carriers,
                        trackingContext
                )
            }
            .map { shareItineraryContext ->
                HopperAppCompatActivity.popIntent(context.activity, SinglePageLaunchActivity::class.java)
                        .apply { putExtra("SHARE_ITINERARY_CONTEXT", shareItineraryContext) }
            }

    /**
     * Fixed name "confirmFlightItinerary" for this funnel type.
     */
    override fun qualifiedName(): String = "confirmFlightItinerary"
}
