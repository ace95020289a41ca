/*
 * Funnel target that opens SinglePageLaunchActivity with the airDisruptionTakeovers extra set to
 * true. The tracking context is read from the JSON key trackingContext and is carried across
 * parcels by the Parcelize-generated code.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

@Parcelize
class AirDisruptionTakeovers(
    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?,
) : Funnel(), Parcelable {

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        extraData: JsonObject?,
        source: FunnelSource,
        dualScreen: Boolean
    ): Observable<Intent> {
        // Only the activity is taken from the context, and extraData, source and dualScreen do not
        // change the intent.
        val activity = context.activity
        val intent = SinglePageLaunchActivity.intent(activity).apply {
            putExtra("airDisruptionTakeovers", true)
        }
        // Emits this one intent and then completes.
        return Observable.just(intent)
    }
}
