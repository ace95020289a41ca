/*
 * Turns a booking id from JSON into an intent that opens SinglePageLaunchActivity on that booking,
 * emitted once through an Observable.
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
data class Booking(
    @SerializedName("bookingId") val id: String,
    @SerializedName("trackingContext") override var trackingContext: Map<String, String>?,
) : Parcelable, Funnel() {

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        params: JsonObject?,
        source: FunnelSource,
        storeForwardTracking: Boolean
    ): Observable<Intent> {
        // Alongside the booking id, the intent carries the id of Koin's root scope under
        // contextIdKey.
        val intent = SinglePageLaunchActivity.intent(context.activity)
            .putExtra("contextIdKey", getKoin().rootScope.id)
            .putExtra("GroundBookingId", id)
        return Observable.just(intent)
    }
}
