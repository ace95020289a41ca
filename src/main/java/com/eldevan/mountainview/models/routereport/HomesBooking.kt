/*
 * Describes a homes booking that, as a funnel, turns its booking id into an intent that opens the
 * homes trip summary screen. funnelIntentInternal flags whether the source counts as a deep link,
 * then builds the intent lazily inside a Maybe that it converts to an Observable.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.homes.trip.summary.HomesTripSummaryActivity
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import io.reactivex.Maybe
import io.reactivex.Observable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomesBooking(
    @SerializedName("bookingId")
    val bookingId: String,

    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        jsonObject: JsonObject?,
        source: FunnelSource,
        usePrefilledData: Boolean
    ): Observable<Intent> {
        // Both the deep-link router and app-target sources count as deep links, and every other
        // source passes false.
        val isFromDeeplink = source == FunnelSource.DeepLinkRouter || source == FunnelSource.AppTarget

        // fromCallable defers building the intent until subscription, and the non-null Intent
        // makes the Observable emit it once.
        val maybe = Maybe.fromCallable {
            Intent(context.activity, HomesTripSummaryActivity::class.java).apply {
                putExtra("reservation_id_key", bookingId)
                putExtra("is_from_deeplink", isFromDeeplink)
            }
        }

        return maybe.toObservable()
    }
}
