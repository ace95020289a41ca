/*
 * Turns a home-detail route into an intent that opens the home details screen. It first warms a
 * details Koin scope with the home id, stay dates, guest counts and merged tracking properties.
 * The scope id this returns is then put into the intent along with the sharing user and a
 * price-preview flag. The result is emitted as a single-item Observable.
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
import com.eldevan.mountainview.homes.model.api.model.request.GuestsIterable
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

/**
 * The Gson names match the property names, so the JSON keys read the same as the fields.
 */
@Parcelize
data class HomeDetailIterable(
    @SerializedName("id") val id: String,
    @SerializedName("stayDates") val stayDates: StayDates,
    @SerializedName("guests") val guests: GuestsIterable,
    @SerializedName("sharedUserId") val sharedUserId: String?,
    @SerializedName("showPrices") val showPrices: Boolean?,
    @SerializedName("trackingContext") override var trackingContext: Map<String, String>?,
) : Funnel(), Parcelable {
    /**
     * This is a fixed name for the route, unlike the "SpecificHomeIterable" value it sends under
     * feature_entry_type.
     */
    override fun qualifiedName(): String = "specificHomeIterable"

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        param: JsonObject?,
        source: FunnelSource,
        newTask: Boolean
    ): Observable<Intent> {
        // getScopeOrNull yields null when no search scope is open, and then no entry properties
        // are added.
        val entryTrackingProperties = getKoin().getScopeOrNull("search-homes-scope")
            ?.get<GlobalTrackingPropertiesProvider>()
            ?.entryTrackingProperties
        // The returned context id is the key the details activity receives under contextIdKey.
        val contextId = HomesDetailsKoinInitializer().warmUpScope(
            id,
            TravelDates(stayDates.from, stayDates.until),
            // Missing or unparsable guest counts fall back to two adults and no children or infants
            HomesGuests(
                guests.adults?.toIntOrNull() ?: 2,
                guests.children?.toIntOrNull() ?: 0,
                guests.isPetFriendly == "true",
                guests.infants?.toIntOrNull() ?: 0
            ),
            null,
            trackable {
                put("feature_entry_type", "SpecificHomeIterable")
                // A pet flag counts only on the exact string "true", so "True" or "1" both give
                // false.
                entryTrackingProperties?.let { properties -> appendTrackingArgs(properties) }
                // putAll runs after the entry type and search properties, so a route key with the
                // same name overrides them, including feature_entry_type.
                this@HomeDetailIterable.trackingContext?.let { trackingContext -> putAll(trackingContext) }
                // The lambda returns the builder it filled.
                this
            }
        )
        // preview_mode is true only when showPrices is explicitly false. A null showPrices opens
        // the screen with prices shown.
        return Observable.just(
            HomesListDetailsActivity.intent(context.activity)
                .putExtra("contextIdKey", contextId)
                .putExtra("sharedUserId", sharedUserId)
                .putExtra("preview_mode", showPrices == false)
        )
    }
}
