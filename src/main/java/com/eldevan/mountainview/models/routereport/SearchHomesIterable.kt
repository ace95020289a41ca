/*
 * Turns a parcelable, Gson-mapped set of string search fields into a one-shot Intent stream for
 * the homes search funnel. funnelIntentInternal reads optional entry tracking properties from the
 * "search-homes-scope" scope. It converts the raw fields into location, dates and guest models and
 * passes them, with a tracking builder, to HomesSearchFunnelInitializerHelper. That builder calls
 * the companion's appendFunnelTracking, which SearchHomesIterableLambda1 also calls.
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
import com.eldevan.mountainview.homes.model.api.model.request.GuestsIterable
import com.eldevan.mountainview.homes.model.autocomplete.LocationOption
import com.eldevan.mountainview.homes.model.autocomplete.LocationType
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

/**
 * Guest counts and pet flag stay raw strings here and are converted only when the funnel launches;
 * trackingContext is the only mutable field.
 */
@Parcelize
data class SearchHomesIterable(
    @SerializedName("listingSelection")
    val listingSelection: String?,
    @SerializedName("searchTerm")
    val searchTerm: String?,
    @SerializedName("stayDates")
    val stayDates: StayDates?,
    @SerializedName("guests")
    val guests: GuestsIterable,

    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?,
) : Funnel(), Parcelable {

    /**
     * params, source and forward are not read, so the result depends only on this object's fields,
     * the scope lookup and context.
     */
    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        params: JsonObject?,
        source: FunnelSource,
        forward: Boolean,
    ): Observable<Intent> {

        // A missing scope or provider gives a null eventProperties, and plain let still runs, so
        // the funnel launches without entry properties. Observable.just runs the helper as soon as
        // this method is called and emits that single Intent. Fallbacks: adults null or "abc"
        // gives 2, children and infants give 0, only the exact "true" allows pets ("TRUE" does
        // not), and null listingSelection or searchTerm becomes "".
        return getKoin().getScopeOrNull("search-homes-scope")
            ?.get<GlobalTrackingPropertiesProvider>()
            ?.entryTrackingProperties
            .let { eventProperties ->
                Observable
                    .just(
                        HomesSearchFunnelInitializerHelper.initialize(
                            context,
                            LocationWithType(
                                LocationOption(
                                    listingSelection ?: "",
                                    searchTerm ?: "",
                                    null,
                                    null,
                                    null,
                                    trackable { putAll(trackingContext.orEmpty()) }
                                ),
                                LocationType.Funnel
                            ),
                            stayDates,
                            Guests(
                                guests.adults?.toIntOrNull() ?: 2,
                                (guests.isPetFriendly ?: "false") == "true",
                                guests.children?.toIntOrNull() ?: 0,
                                guests.infants?.toIntOrNull() ?: 0
                            ),
                            trackable { appendFunnelTracking(eventProperties, this@SearchHomesIterable, this) }
                        )
                    )
            }
    }

    companion object {
        // Tags the event with the funnel entry type, the entry tracking properties and the funnel's tracking context.
        @JvmStatic
        fun appendFunnelTracking(
            entryTrackingProperties: Trackable?,
            iterable: SearchHomesIterable,
            wrapper: ContextualMixpanelWrapper,
        ): ContextualMixpanelWrapper {
            wrapper.put("feature_entry_type", "SearchHomesIterable")
            // Null entry properties, as when the scope lookup above finds nothing, are skipped.
            if (entryTrackingProperties != null) {
                wrapper.appendTrackingArgs(entryTrackingProperties)
            }
            // The funnel's own trackingContext is added last, after the entry properties; a null
            // context adds nothing, and the same wrapper is returned.
            iterable.trackingContext?.let { wrapper.putAll(it) }
            return wrapper
        }
    }

}
