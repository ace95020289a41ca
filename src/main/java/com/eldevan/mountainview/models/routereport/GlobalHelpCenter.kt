/*
 * Funnel that opens the help center by building a SinglePageLaunchActivity intent flagged for
 * help-center navigation, whatever the origin, source or sender.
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
data class GlobalHelpCenter(@SerializedName("entryPoint") val entryPoint: String,
                            @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {
    override fun funnelIntentInternal(context: ForwardTrackingStoreContext,
                                      origin: JsonObject?,
                                      source: FunnelSource,
                                      isSentByUs: Boolean): Observable<Intent> {
        val intent = SinglePageLaunchActivity.intent(context.activity)
        // Boolean extra keyed "helpCenterNavigation"; the key string must match whatever reads it.
        intent.putExtra("helpCenterNavigation", true)
        // Observable.just emits this one intent and completes. The intent is built before the
        // call, not on subscription.
        return Observable.just(intent)
    }
}
