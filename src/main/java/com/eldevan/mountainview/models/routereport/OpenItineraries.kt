/*
 * Opens the past trips screen. The "contextIdKey" extra of the intent that started the current
 * activity is copied onto the new intent.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.settings.past_trips.PastTripsActivity
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenItineraries(
    @SerializedName(value = "trackingContext")
    override var trackingContext: Map<String, String>?,
) : Funnel(), Parcelable {

    /**
     * The activity must be an AppCompatActivity, or the cast throws. If the extra is absent,
     * getStringExtra returns null and null is put under the key.
     */
    override fun funnelIntentInternal(
        trackingStoreContext: ForwardTrackingStoreContext,
        funnelIntentParams: JsonObject?,
        source: FunnelSource,
        isUserLoginRequired: Boolean
    ): Observable<Intent> = Observable.just(
        (trackingStoreContext.activity as AppCompatActivity).let { activity ->
            Intent(activity, PastTripsActivity::class.java)
                .putExtra("contextIdKey", activity.intent.getStringExtra("contextIdKey"))
        }
    )

}
