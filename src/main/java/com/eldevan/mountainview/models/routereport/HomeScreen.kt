/*
 * Maps a home-screen route to a launch intent for SinglePageLaunchActivity. It carries the root
 * Koin scope id and the optional tab to select.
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
class HomeScreen(
    @SerializedName("trackingContext") override var trackingContext: Map<String, String>?,
    @SerializedName("selectedTabId") val selectedTabId: String?,
) : Funnel(), Parcelable {
    /**
     * Unlike the home-detail route, this one warms no scope and adds no tracking properties.
     */
    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        param: JsonObject?,
        source: FunnelSource,
        newTask: Boolean
    ): Observable<Intent> {
        // The root scope id goes under the same contextIdKey extra the detail route uses, and
        // selectedTabId is passed as given, even when null.
        return Observable.just(
            SinglePageLaunchActivity.intent(context.activity)
                .putExtra("contextIdKey", getKoin().rootScope.id)
                .putExtra("selectedTabId", selectedTabId)
        )
    }
}
