/*
 * Opens the frozen-price screen for the single price freeze named by priceFreezeId. The id is
 * wrapped in FrozenPrice.Id and passed, with the tracking context, to FrozenPriceActivity.intent,
 * which uses the activity held by the tracking store context.
 */
package com.eldevan.mountainview.models.routereport

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceActivity
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import android.content.Intent
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenAirPriceFreeze(
    @SerializedName(value = "priceFreezeId")
    val priceFreezeId: String,
    @SerializedName(value = "trackingContext")
    override var trackingContext: Map<String, String>?,
) : Funnel(), Parcelable {

    /**
     * The intent is built eagerly when this method is called, and Observable.just emits it once.
     * The Koin root scope id is stored under "contextIdKey".
     */
    override fun funnelIntentInternal(
        trackingStoreContext: ForwardTrackingStoreContext,
        funnelIntentParams: JsonObject?,
        source: FunnelSource,
        isUserLoginRequired: Boolean
    ): Observable<Intent> = Observable.just(
        FrozenPriceActivity.intent(
            trackingStoreContext.activity,
            FrozenPrice.Id(priceFreezeId),
            trackingContext
        ).putExtra("contextIdKey", getKoin().rootScope.id)
    )

}
