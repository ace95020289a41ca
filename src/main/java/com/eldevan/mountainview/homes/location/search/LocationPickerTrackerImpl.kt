/*
 * Translates location picker events into calls on BaseHomesTracker, each with a fixed event name
 * and a property map. Most of the maps repeat the same search_type value and collection label
 * constants, and only the call arguments vary between calls. Two different methods share the
 * suggestion-tapped event and are told apart by their label and extra fields.
 */
package com.eldevan.mountainview.homes.location.search

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.ui.core.model.LocationPermission

internal class LocationPickerTrackerImpl(
        private val tracker: BaseHomesTracker
) : HomesLocationPickerTracker {

    override fun trackViewedSearch() {
        tracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_LOCATION_SEARCH, mapOf(
                "search_field" to "destination",
                "collection_type" to "places",
                "search_type" to "home",
                "actual_collection_label" to "Results"
        ))
    }

    override fun trackLoadedSearch(time: Long) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_LOADED_LOCATION_SEARCH, mapOf(
                "latency" to (time / 1000.0),
                "search_type" to "home",
                "actual_collection_label" to "Results"
        ))
    }

    override fun trackSearchSuggestionClicked(searchSuggestionLength: Int, collectionType: String?) {
        // A null collectionType is sent through as a null map value, not dropped from the map.
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_SEARCH_SUGGESTION, mapOf(
                "search_field" to "destination",
                "collection_type" to collectionType,
                "autocomplete_character_count" to searchSuggestionLength,
                "search_type" to "home",
                "actual_collection_label" to "Results"
        ))
    }

    /**
     * Reuses the suggestion-tapped event but labels it Recent, sends both dates as yyyy-MM-dd
     * strings and reports zero typed characters.
     */
    override fun trackRecentLocationWithDateClicked(travelDates: TravelDates, collectionType: String?) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_SEARCH_SUGGESTION, mapOf(
                "suggestion_dates_start" to travelDates.startDay.toString("yyyy-MM-dd"),
                "suggestion_dates_end" to travelDates.endDay.toString("yyyy-MM-dd"),
                "search_field" to "destination",
                "collection_type" to collectionType,
                "autocomplete_character_count" to 0,
                "search_type" to "home",
                "actual_collection_label" to "Recent"
        ))
    }

    override fun trackPermissionChanged(locationPermission: LocationPermission) {
        tracker.trackEvent(HomesTrackingEvent.CHANGED_LOCATION_PERMISSION, mapOf(
                "allowed" to (locationPermission == LocationPermission.Enabled)
        ))
    }
}
