/*
 * Turns an API listing selection back into an autocomplete location option. It maps the selection
 * to its app-side form, serializes that to JSON with Gson, Base64-encodes it and wraps it as a
 * Funnel-typed option. The private helpers below convert descriptors and coordinates in the same
 * direction.
 */
package com.eldevan.mountainview.homes.core.extension

import android.util.Base64
import com.google.gson.Gson
import com.eldevan.api.Coordinates
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.ListingSelection
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.LocationDescriptor.BoundingBox
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.LocationDescriptor.BoundingCircle
import com.eldevan.mountainview.homes.model.autocomplete.AppListingSelection
import com.eldevan.mountainview.homes.model.autocomplete.LocationDescriptor
import com.eldevan.mountainview.homes.model.autocomplete.LocationOption
import com.eldevan.mountainview.homes.model.autocomplete.LocationType
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.tracking.event.Trackable

/**
 * The encoded selection is the option's first argument. For Place, searchTerm replaces mapLabel as
 * the label.
 */
fun ListingSelection.asLocationWithType(
    mapLabel: String,
    trackableProperties: Trackable?,
    gson: Gson
): LocationWithType {
    // Each branch must assign both vals exactly once. Kotlin's definite-assignment check rejects a
    // new branch that skips either one.
    val applistingSelection: AppListingSelection
    val finalMapLabel: String
    when (this) {
        is ListingSelection.ListingIds -> {
            applistingSelection = AppListingSelection.ListingIds(ids = this.ids)
            finalMapLabel = mapLabel
        }
        is ListingSelection.Location -> {
            applistingSelection = AppListingSelection.Location(
                descriptor = descriptor.asAutocompleteDescriptor(),
                center = center?.asHomes(),
            )
            finalMapLabel = mapLabel
        }
        is ListingSelection.Place -> {
            applistingSelection = AppListingSelection.Place(
                placeId = placeId,
                searchTerm = searchTerm,
            )
            // The caller's mapLabel is ignored here.
            finalMapLabel = searchTerm
        }
    }

    // Gson is given AppListingSelection as the declared type, not the runtime subtype. NO_WRAP
    // keeps the Base64 text on one line with no newline characters.
    val serializedSelection =
        gson.toJson(applistingSelection, AppListingSelection::class.java).toByteArray()
            .let { Base64.encodeToString(it, Base64.NO_WRAP) }

    // The result is tagged Funnel whichever selection kind it came from.
    return LocationWithType(
        LocationOption(
            serializedSelection,
            finalMapLabel,
            null,
            null,
            null,
            trackableProperties,
        ),
        LocationType.Funnel
    )
}

/**
 * The receiver is fully qualified because the autocomplete LocationDescriptor is imported under
 * the same simple name.
 */
private fun com.eldevan.mountainview.homes.model.api.model.response.funnel.search.LocationDescriptor.asAutocompleteDescriptor() = when (this) {
    is BoundingBox -> LocationDescriptor.BoundingBox(
        northEast = northEast.asHomes(),
        southWest = southWest.asHomes()
    )
    is BoundingCircle -> LocationDescriptor.BoundingCircle(
        center = center.asHomes(),
        radius = radius
    )
}

/**
 * The receiver is the imported API Coordinates. The result is the autocomplete model's Coordinates
 * with the same lat and lon.
 */
private fun Coordinates.asHomes() =
    com.eldevan.mountainview.homes.model.autocomplete.Coordinates(lat, lon)
