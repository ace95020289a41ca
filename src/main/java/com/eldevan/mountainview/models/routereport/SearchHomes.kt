/*
 * Builds the Intent that opens the homes search flow from a saved search request made of an
 * optional listing selection, stay dates, guests and a tracking map. funnelIntentInternal looks up
 * an optional tracking provider in a named Koin scope. It converts the API-side listing selection
 * into the app's autocomplete model and stores it as Base64 JSON in a LocationOption marked as a
 * Funnel location. That location, the dates, the guests and the merged tracking data go to
 * HomesSearchFunnelInitializerHelper, and the result is emitted as a single-item Observable.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.funnel.HomesSearchFunnelInitializerHelper
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.ListingSelection
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.LocationDescriptor
import com.eldevan.mountainview.homes.model.autocomplete.AppListingSelection
import com.eldevan.mountainview.homes.model.autocomplete.LocationOption
import com.eldevan.mountainview.homes.model.autocomplete.LocationType
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import kotlin.text.Charsets
import com.eldevan.mountainview.homes.model.autocomplete.Coordinates as AppCoordinates
import com.eldevan.mountainview.homes.model.autocomplete.LocationDescriptor as AppLocationDescriptor

/**
 * Every field is nullable and read by Gson under the names given; trackingContext is a var because
 * it overrides the Funnel property.
 */
@Parcelize
@Deprecated("")
data class SearchHomes(
    @SerializedName("listingSelection")
    val listingSelection: ListingSelection?,

    @SerializedName("stayDates")
    val stayDates: StayDates?,

    @SerializedName("guests")
    val guests: Guests?,

    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    /**
     * Builds the whole Intent synchronously, then wraps it, so any exception from a Koin lookup or
     * the helper is thrown by this call rather than delivered through the Observable.
     */
    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        userId: JsonObject?,
        parentFunnelSource: FunnelSource,
        isForFunnel: Boolean
    ): Observable<Intent> {
        // Yields null when the search scope is not open, and the tracking provider and entry
        // properties below are then null too, so entry tracking is simply left out.
        val koinScope = getKoin().getScopeOrNull("search-homes-scope")

        val trackingProvider: GlobalTrackingPropertiesProvider? =
            koinScope?.get()

        val globalTrackingProperties = trackingProvider?.entryTrackingProperties

        // With no listing selection the whole chain yields null, and the helper receives no
        // location.
        val locationOption = listingSelection?.let {
            // A var because the Place branch replaces this map-area label with its search term;
            // the two other selection kinds keep it.
            var address = context.activity.getString(R.string.map_area_location_label)
            val trackingContext = trackable {
                // The qualifier reads this object's map, and orEmpty turns a null map into no
                // entries.
                putAll(this@SearchHomes.trackingContext.orEmpty())
            }

            // Gson comes from the root scope, not the search scope, so this lookup does not depend
            // on that scope being open.
            val gson = getKoin().rootScope.get<Gson>()

            // The when is used as a value, so it must cover every ListingSelection subtype; each
            // branch copies fields one-to-one into the matching app type.
            val appListingSelection = when (listingSelection) {
                is ListingSelection.ListingIds ->
                    AppListingSelection.ListingIds(
                        ids = listingSelection.ids
                    )
                is ListingSelection.Location ->
                    AppListingSelection.Location(
                        descriptor = when (val descriptor = listingSelection.descriptor) {
                            is LocationDescriptor.BoundingBox ->
                                AppLocationDescriptor.BoundingBox(
                                    northEast = AppCoordinates(
                                        descriptor.northEast.lat,
                                        descriptor.northEast.lon
                                    ),
                                    southWest = AppCoordinates(
                                        descriptor.southWest.lat,
                                        descriptor.southWest.lon
                                    )
                                )
                            is LocationDescriptor.BoundingCircle ->
                                AppLocationDescriptor.BoundingCircle(
                                    center = AppCoordinates(
                                        descriptor.center.lat,
                                        descriptor.center.lon
                                    ),
                                    radius = descriptor.radius
                                )
                        },
                        center = listingSelection.center?.let {
                            // The center is optional, and a missing center stays null.
                            AppCoordinates(
                                it.lat,
                                it.lon
                            )
                        }
                    )
                is ListingSelection.Place -> {
                    // A place is labelled with its search term instead of the map area label
                    address = listingSelection.searchTerm
                    AppListingSelection.Place(
                        placeId = listingSelection.placeId,
                        searchTerm = listingSelection.searchTerm
                    )
                }
            }

            // The selection is handed on as Base64-encoded JSON
            LocationOption(
                Base64.encodeToString(
                    gson.toJson(appListingSelection, AppListingSelection::class.java)
                        .toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                ),
                address,
                null,
                null,
                null,
                trackingContext
            )
        }?.let {
            // Marks the option as coming from a funnel rather than from user autocomplete input.
            LocationWithType(
                location = it,
                type = LocationType.Funnel
            )
        }

        // initialize has already run by the time just is called, so subscribers all receive the
        // same Intent.
        return Observable.just(
            HomesSearchFunnelInitializerHelper.initialize(
                context,
                locationOption,
                stayDates,
                guests,
                trackable {
                    // Entries are added in order: the fixed entry type, then the global
                    // properties, then this object's own context.
                    put("feature_entry_type", "SearchHomes")
                    // Skipped when the search scope or its provider was missing.
                    globalTrackingProperties?.let { this.appendTrackingArgs(it) }
                    // This refers to the class property, since the local tracking map defined
                    // earlier is not in scope here.
                    trackingContext?.let { putAll(it) }
                    this
                },
            ),
        )
    }
}
