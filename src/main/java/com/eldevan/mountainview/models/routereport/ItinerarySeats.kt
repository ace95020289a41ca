/*
 * Turns a saved-itinerary key into an intent that opens trip details with seat selection
 * requested. funnelIntentInternal takes one snapshot of the saved itineraries and looks the key
 * up. If the key is present, it merges trackingContext into that itinerary's tracking properties
 * before building the intent; if not, nothing is emitted.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.toOption
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import org.koin.core.context.GlobalContext

/**
 * itinerary is the lookup key into the saved itineraries; a null trackingContext is treated as an
 * empty map.
 */
@Parcelize
data class ItinerarySeats(
        @SerializedName("itinerary") val itinerary: String,
        @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    /**
     * Each entry is added as a JSON string primitive under its key; for example, a map entry "src"
     * to "push" becomes the property "src": "push".
     */
    private fun addTrackingProperties(itinerary: Itinerary, properties: Map<String, String>): Itinerary =
        itinerary.copy(trackingProperties = itinerary.trackingProperties.apply { properties.forEach { add(it.key, JsonPrimitive(it.value)) } })

    /**
     * take(1) makes the stream complete after the first snapshot rather than re-emitting whenever
     * saved itineraries change.
     */
    override fun funnelIntentInternal(context: ForwardTrackingStoreContext, params: JsonObject?, source: FunnelSource, fireAnalytics: Boolean): Observable<Intent> =
            SavedItem.Itineraries.value.latest
                    .take(1)
                    .map { it.get(itinerary).toOption() }
                    // Only continue when the itinerary is present
                    .flatMap { option -> option.orNull?.let { Observable.just(it) } ?: Observable.empty() }
                    .map {
                        // Besides the seat-selection flag, the intent carries the id of Koin's
                        // root scope under "contextIdKey".
                        TripDetailActivity.intent(context.activity, addTrackingProperties(it, trackingContext.orEmpty()))
                                .putExtra("OpenSeatsSelection", true)
                                .putExtra("contextIdKey", GlobalContext.get().koin.rootScope.id)
                    }

}
