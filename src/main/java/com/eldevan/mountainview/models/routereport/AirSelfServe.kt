/*
 * Resolves a saved itinerary into a screen Intent. It reads one snapshot of the saved itineraries,
 * looks up the entry keyed by the itinerary field, and picks the trip detail screen or the launch
 * screen with self-serve extras based on selfServeType. If no matching entry emits, the launch
 * screen is used instead.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.toOption
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import org.parceler.Parcels

@Parcelize
data class AirSelfServe(
    @SerializedName("itinerary") val itinerary: String,
    @SerializedName("selfServeType") val selfServeType: SelfServeItineraryNavigationTarget?,
    @SerializedName("selfServeMethod") val selfServeMethod: SelfServeMethod?,
    @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        jsonObject: JsonObject?,
        source: FunnelSource,
        isFromServerSideRedirect: Boolean
    ): Observable<Intent> {
        // take(1) limits the lookup to one snapshot, so later updates to saved itineraries do not
        // emit further Intents. Each fromIterable over an option emits nothing when it is empty,
        // so an absent snapshot or a missing key leaves the stream empty and reaches
        // switchIfEmpty.
        return SavedItem.Itineraries.value.latestOption.take(1)
            .flatMap { Observable.fromIterable(it) }
            .map { it[itinerary].toOption() }
            .flatMap { Observable.fromIterable(it) }
            .map { itinerary ->
                when {
                    // A null selfServeType does not equal Unknown, so null takes the else branch.
                    selfServeType == SelfServeItineraryNavigationTarget.Unknown -> {
                        TripDetailActivity.intent(context.activity, itinerary)
                    }
                    else -> {
                        // The launch screen gets the wrapped itinerary, target and method, is
                        // asked to refetch first, and is kept out of the back stack by
                        // FLAG_ACTIVITY_NO_HISTORY.
                        Intent(context.activity, SinglePageLaunchActivity::class.java)
                            .putExtra("SelfServeItinerary", Parcels.wrap(itinerary))
                            .putExtra("SelfServeItineraryNavigationTarget", selfServeType)
                            .putExtra("SelfServeMethod", selfServeMethod)
                            .putExtra("RefetchFirst", true)
                            .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    }
                }
            }
            // Falls back to the launch screen when the itinerary is not found
            .switchIfEmpty(
                Observable.just(SinglePageLaunchActivity.getIntent(context.activity))
            )
    }

}
