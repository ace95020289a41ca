/*
 * Funnel that opens the details screen for one home with given stay dates and guests. It first
 * warms up a details scope with a tracking payload. It then returns an intent for
 * HomesListDetailsActivity carrying that scope's id, the optional sharedUserId and a preview flag.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.list.details.HomesListDetailsActivity
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.toDomain
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDetail(
        @SerializedName("id") val id: String,
        @SerializedName("stayDates") val stayDates: StayDates,
        @SerializedName("guests") val guests: Guests,
        @SerializedName("sharedUserId") val sharedUserId: String?,
        @SerializedName("showPrices") val showPrices: Boolean?,
        @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        origin: JsonObject?,
        source: FunnelSource,
        isSentByUs: Boolean,
    ): Observable<Intent> {
        // getScopeOrNull yields null when no "search-homes-scope" is open; in that case
        // entryTrackable is null and no entry tracking properties are appended.
        val searchScope = getKoin().getScopeOrNull("search-homes-scope")
        val entryTrackable = searchScope?.get<GlobalTrackingPropertiesProvider>()?.entryTrackingProperties
        val dates = TravelDates(this.stayDates.from, this.stayDates.until)
        val scopeId = HomesDetailsKoinInitializer().warmUpScope(id, dates, this.guests.toDomain(), null, trackable {
            // A non-null sharedUserId marks the visit as a deep link; otherwise it is recorded as
            // a specific-home entry.
            if (sharedUserId == null) {
                put("feature_entry_type", "SpecificHome")
            } else {
                put("feature_entry_type", "DeepLink")
            }
            entryTrackable?.let { appendTrackingArgs(it) }
            // The funnel's own trackingContext is applied after the entry properties. The outer
            // label is needed because "this" inside the lambda refers to the builder.
            this@HomeDetail.trackingContext?.let { putAll(it) }
            this
        })
        // preview_mode is true only when showPrices is exactly false; null and true both give
        // false.
        return Observable.just(HomesListDetailsActivity.intent(context.activity)
                .putExtra("contextIdKey", scopeId)
                .putExtra("sharedUserId", sharedUserId)
                .putExtra("preview_mode", showPrices == false))
    }

    /**
     * Matches the "specificHome" tag that FunnelTypeGson maps to this class.
     */
    override fun qualifiedName(): String {
        return "specificHome"
    }
}
