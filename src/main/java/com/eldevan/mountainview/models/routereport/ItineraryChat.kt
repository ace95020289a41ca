/*
 * Describes a parcelable funnel that turns an itinerary id into a screen intent for starting a
 * chat. The id and tracking context are serialized by these names. The single override looks the
 * id up among saved itineraries and picks the launch target from the result.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.extensions.toOption
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

/**
 * @param itinerary Id of the itinerary
 * @param trackingContext Additional context for tracking
 */
@Parcelize
data class ItineraryChat(
        @SerializedName("itinerary") val itinerary: String,
        @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
                         ) : Funnel(), Parcelable {

    /**
     * Each Option from the saved-itineraries stream is flattened, and one without an entry for
     * this id emits nothing. Each match becomes a trip-detail intent. Only if the stream completes
     * with no match does it fall back to the single-page launch pop intent, which carries the id
     * under StartChatKey.
     */
    override fun funnelIntentInternal(context: ForwardTrackingStoreContext,
                                      addedInfo: JsonObject?,
                                      source: FunnelSource,
                                      fromDeepLink: Boolean): Observable<Intent> =
            SavedItem.Itineraries.value.latestOption
                .flatMapIterable { option: Option<Itineraries> -> option.flatMap { it[itinerary].toOption() } }
                .map { TripDetailActivity.intent(context.activity, it, false, true) }
                .defaultIfEmpty(HopperAppCompatActivity.popIntent(context.activity, SinglePageLaunchActivity::class.java)
                                        .putExtra("StartChatKey", itinerary))
}
