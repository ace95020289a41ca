/*
 * Converts the app's autocomplete listing selection into the API search model, one case at a time,
 * and rebuilds each coordinate as the API Coordinates type. The when expressions have no else
 * branch, so a new subtype will not compile until it is mapped here.
 */
package com.eldevan.mountainview.homes.core.extension

import com.eldevan.api.Coordinates
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.ListingSelection
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.LocationDescriptor.BoundingBox
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.LocationDescriptor.BoundingCircle
import com.eldevan.mountainview.homes.model.autocomplete.AppListingSelection
import com.eldevan.mountainview.homes.model.autocomplete.LocationDescriptor

/**
 * The descriptor is always rebuilt, a missing center stays null, and ids, placeId and searchTerm
 * pass through unchanged.
 */
fun AppListingSelection.asListingSelection(): ListingSelection = when (this) {
    is AppListingSelection.ListingIds -> ListingSelection.ListingIds(ids = ids)
    is AppListingSelection.Location -> ListingSelection.Location(
        descriptor = when (val it = descriptor) {
            is LocationDescriptor.BoundingBox -> BoundingBox(
                northEast = Coordinates(it.northEast.lat, it.northEast.lon),
                southWest = Coordinates(it.southWest.lat, it.southWest.lon)
            )
            is LocationDescriptor.BoundingCircle -> BoundingCircle(
                center = Coordinates(it.center.lat, it.center.lon),
                radius = it.radius
            )
        },
        center = center?.let { Coordinates(it.lat, it.lon) }
    )
    is AppListingSelection.Place -> ListingSelection.Place(
        placeId = placeId,
        searchTerm = searchTerm
    )
}
