/*
 * Builds the Intent that opens the frozen-price screen for a price freeze id read from JSON.
 * Unlike route lookups, no asynchronous work is done here, so the Observable emits one ready
 * intent.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceActivity
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import io.reactivex.Observable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceFreezeDrop(
    @SerializedName("priceFreezeId")
    val id: String,
    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?
): Funnel(), Parcelable {

    override fun funnelIntentInternal(context: ForwardTrackingStoreContext, trackingContextJson: JsonObject?,
                                      source: FunnelSource, fromDeeplink: Boolean): Observable<Intent> {
        // The raw id is wrapped in FrozenPrice.Id; the context id passed is the Koin root scope's,
        // not a warmed-up scope.
        return Observable.just(
            FrozenPriceActivity.intent(context.activity, FrozenPrice.Id(id), null)
                .putExtra("contextIdKey", getKoin().rootScope.id)
        )
    }

    /**
     * No file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
