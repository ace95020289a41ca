/*
 * Turns a Gson-deserialized, parcelable funnel payload into an intent that opens the homes search
 * flow. It reads entry tracking properties from an optional Koin scope. It wraps the listing
 * selection and search term in a location option of funnel type. It passes that option, the stay
 * dates and the guests to the homes search initializer. The tracking context map is attached
 * twice: once to the location option and once to the entry tracking properties.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.funnel.HomesSearchFunnelInitializerHelper
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.autocomplete.LocationOption
import com.eldevan.mountainview.homes.model.autocomplete.LocationType
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchHomesV2(
    @SerializedName("listingSelection")
    val listingSelection: String?,

    @SerializedName("searchTerm")
    val searchTerm: String?,

    @SerializedName("stayDates")
    val stayDates: StayDates?,

    @SerializedName("guests")
    val guests: Guests?,

    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {
    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        jsonObject: JsonObject?,
        source: FunnelSource,
        isFromAccessibility: Boolean
    ): Observable<Intent> {
        // getScopeOrNull yields null when the search-homes-scope is not open, which leaves
        // globalEntryProperties null so the global properties step below is skipped.
        val globalEntryProperties = getKoin().getScopeOrNull("search-homes-scope")
            ?.get<GlobalTrackingPropertiesProvider>()?.entryTrackingProperties

        // The initializer runs while the argument is built, when this method is called and not on
        // subscription, and the observable just emits that one intent and completes; a null
        // listing selection or search term is passed on as an empty string.
        return Observable.just(
            HomesSearchFunnelInitializerHelper.initialize(
                context,
                LocationWithType(
                    LocationOption(
                        listingSelection ?: "",
                        searchTerm ?: "",
                        null,
                        null,
                        null,
                        trackable {
                            this.putAll(trackingContext ?: emptyMap())
                        }
                    ),
                    LocationType.Funnel
                ),
                stayDates,
                guests,
                trackable {
                    // Entry properties are filled in this order: the fixed feature entry type,
                    // then the global properties when present, then the payload's own tracking
                    // context.
                    this.put(
                        "feature_entry_type",
                        "SearchHomesV2"
                    )
                    globalEntryProperties?.let { this.appendTrackingArgs(it) }
                    trackingContext?.let { this.putAll(it) }
                    // The block returns the same tracking object it filled.
                    this
                }
            )
        )
    }

}
