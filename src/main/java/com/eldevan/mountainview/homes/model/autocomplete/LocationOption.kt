/*
 * Display row for an autocomplete location suggestion: the selection string, a label, optional
 * sublabel, thumbnail and tracking data.
 */
package com.eldevan.mountainview.homes.model.autocomplete

import com.eldevan.tracking.event.Trackable

data class LocationOption(
    val selection: String,
    val label: String,
    val sublabel: String?,
    val thumbnail: String?,
    val collectionType: String?,
    val trackableProperties: Trackable?
) {
    /**
     * Known values that collectionType is compared against.
     */
    companion object {
        const val PLACES_COLLECTION_TYPE = "places"
        const val TRENDING_SEARCHES_COLLECTION_TYPE = "trending_search"
    }
}
