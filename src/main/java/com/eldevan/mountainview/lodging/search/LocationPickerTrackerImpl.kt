/*
 * Reports analytics for the lodging location picker: screen view, guest editing, taps on recent,
 * searched and nearby suggestions, the location-permission banner, and permission changes. Each
 * public method builds a flat map of string keys to values and hands it with a
 * LodgingTrackingEvent to trackEvent from BaseLodgingTracker, which also receives the store,
 * tracker and clock. The recent-search and search-result taps also pass defaultTrackableTypes and
 * any trackable. The nearby, banner and permission events send only the event and map. No state is
 * kept between calls, so the methods may be called in any order.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingAppErrorAutocompleteProperties
import com.eldevan.mountainview.lodging.tracking.LodgingAppErrorTrackingProperties
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable

/**
 * Keeps no fields of its own; the constructor arguments go straight to BaseLodgingTracker, which
 * owns them.
 */
class LocationPickerTrackerImpl(
    store: LodgingTrackingStore,
    tracker: MixpanelTracker,
    clock: String
) : BaseLodgingTracker<LodgingTrackingEvent>(store, tracker, clock), LocationPickerTracker {

    /**
     * Store trackable types sent with the recent-search and search-result suggestion taps. The
     * other events use the two-argument trackEvent and do not pass this array.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> =
        arrayOf(
            LodgingTrackingStore.TrackableType.ENTRY_POINT,
            LodgingTrackingStore.TrackableType.XSELL_TRACKING
        )

    /**
     * Error properties come from LodgingAppErrorAutocompleteProperties, not from a map built here.
     */
    override fun trackAppError(error: Throwable) {
        trackEvent(LodgingTrackingEvent.APP_ERROR,
            LodgingAppErrorAutocompleteProperties(error).getPropertiesMap())
    }

    override fun trackEditTravelersClicked(loading: Boolean, guests: LodgingGuestCount, featureType: String) {
        // Counts are sent as strings, so a guest count of 2 adults and 1 child gives "2" and "1".
        val adultsCount = guests.getCount(PassengerType.ADULT).toString()
        val childCount = guests.getCount(PassengerType.CHILD).toString()
        val searchType = "hotel"

        val loadingState = when (loading) {
            true -> "loaded"
            false -> "loading"
        }
        val mapInfo = mapOf(
            "adults_count" to adultsCount,
            "children_count" to childCount,
            "search_type" to searchType,
            "feature_type" to featureType,
            "loading_state" to loadingState)
        trackEvent(LodgingTrackingEvent.HOTEL_TAPPED_GUESTS, mapInfo)
    }

    /**
     * Sends only the feature type, with no search or guest details.
     */
    override fun trackInitialShowLocationScreen(featureType: String){
        val mapInfo = mapOf("feature_type" to featureType)
        trackEvent(LodgingTrackingEvent.HOTEL_VIEWED_SEARCH, mapInfo)
    }

    override fun trackRecentLocationClicked(trackable: Trackable?, suggestionLabel: String, featureType: String){
        val searchField = "destination"
        val collectionType = "recentSearches"
        // The character count is fixed at 0 because the label comes from a recent search, not from
        // typed input; searched results send the query length instead.
        val autocompleteCharacterCount = 0
        val searchType = "hotel"
        val actualCollectionLabel = "Recent"
        val mapInfo = mapOf("search_field" to searchField,
            "collection_type" to collectionType,
            "autocomplete_character_count" to autocompleteCharacterCount,
            "search_type" to searchType,
            "feature_type" to featureType,
            "actual_collection_label" to actualCollectionLabel,
            "suggestion_label" to suggestionLabel)
        // listOfNotNull turns a null trackable into an empty array, so nothing extra is spread
        // into trackEvent; a non-null trackable is passed as the single extra argument.
        trackEvent(LodgingTrackingEvent.TAPPED_SEARCH_SUGGESTION, mapInfo, defaultTrackableTypes, *listOfNotNull(trackable).toTypedArray())
    }

    override fun trackRecentLocationWithDateClicked(travelDates: TravelDates,
                                                    suggestionLabel: String,
                                                    featureType: String,
                                                    trackable: Trackable?
    ) {
        // Both ends are formatted as four-digit year, two-digit month and two-digit day joined by
        // hyphens. Apart from these two date keys, the map matches the one in
        // trackRecentLocationClicked.
        val suggestionDatesStart = travelDates.startDay.toString("yyyy-MM-dd")
        val suggestionDatesEnd = travelDates.endDay.toString("yyyy-MM-dd")
        val searchField = "destination"
        val collectionType = "recentSearches"
        val autocompleteCharacterCount = 0
        val searchType = "hotel"
        val actualCollectionLabel = "Recent"
        val mapInfo = mapOf("suggestion_dates_start" to suggestionDatesStart,
            "suggestion_dates_end" to suggestionDatesEnd,
            "search_field" to searchField,
            "collection_type" to collectionType,
            "autocomplete_character_count" to autocompleteCharacterCount,
            "search_type" to searchType,
            "feature_type" to featureType,
            "actual_collection_label" to actualCollectionLabel,
            "suggestion_label" to suggestionLabel)
        trackEvent(LodgingTrackingEvent.TAPPED_SEARCH_SUGGESTION, mapInfo, defaultTrackableTypes, *listOfNotNull(trackable).toTypedArray())
    }

    override fun trackSearchSuggestionClicked(suggestionLabel: String,
                                              searchQueryLength: Int,
                                              searchType: String?,
                                              featureType: String,
                                              trackable: Trackable?
    ) {
        // Unlike the recent-search taps, this uses the "places" collection and the "Results"
        // label, and the character count is the caller's searchQueryLength.
        val searchField = "destination"
        val collectionType = "places"
        val actualCollectionLabel = "Results"
        val mapInfo = mapOf("search_field" to searchField,
            "collection_type" to collectionType,
            "autocomplete_character_count" to searchQueryLength,
            "search_type" to "hotel",
            "feature_type" to featureType,
            "actual_collection_label" to actualCollectionLabel,
            "search_type" to searchType,
            "suggestion_label" to suggestionLabel)
        trackEvent(LodgingTrackingEvent.TAPPED_SEARCH_SUGGESTION, mapInfo, defaultTrackableTypes, *listOfNotNull(trackable).toTypedArray())
    }

    /**
     * A tap on the current-location entry. It sends a search_category key and no character count
     * or collection label.
     */
    override fun trackNearbyLocationClicked(suggestionLabel: String, featureType: String, loading: Boolean) {
        val loadingState = when (loading) {
            true -> "loaded"
            false -> "loading"
        }
        val searchCategory = "current_location"
        val collectionType = "nearby"
        val searchField = "destination"
        val searchType = "hotel"
        val mapInfo = mapOf("loading_state" to loadingState,
            "collection_type" to collectionType,
            "search_field" to searchField,
            "search_type" to searchType,
            "search_category" to searchCategory,
            "feature_type" to featureType,
            "suggestion_label" to suggestionLabel)
        // Uses the two-argument trackEvent, so neither the default trackable types nor any
        // trackable is sent.
        trackEvent(LodgingTrackingEvent.TAPPED_SEARCH_SUGGESTION, mapInfo)
    }

    /**
     * Same event as the current-location tap, but in the "places" collection with the nearby_stay
     * category and no loading state.
     */
    override fun trackNearbyDestinationClicked(suggestionLabel: String, featureType: String) {
        val searchField = "destination"
        val searchCategory = "nearby_stay"
        val collectionType = "places"
        val searchType = "hotel"
        val mapInfo = mapOf("search_field" to searchField,
            "collection_type" to collectionType,
            "search_category" to searchCategory,
            "search_type" to searchType,
            "feature_type" to featureType,
            "suggestion_label" to suggestionLabel)
        trackEvent(LodgingTrackingEvent.TAPPED_SEARCH_SUGGESTION, mapInfo)
    }

    /**
     * Uses the same banner_name as trackShowPermissionBanner, so views and taps of the banner can
     * be matched by that key.
     */
    override fun trackPermissionBannerClicked(featureType: String) {
        val mapInfo = mapOf(
            "banner_name" to "location_permission",
            "feature_type" to featureType)
        trackEvent(LodgingTrackingEvent.TAPPED_BANNER, mapInfo)
    }

    override fun trackShowPermissionBanner(featureType: String){
        val mapInfo = mapOf(
            "banner_name" to "location_permission",
            "feature_type" to featureType)
        trackEvent(LodgingTrackingEvent.VIEWED_BANNER, mapInfo)
    }

    override fun trackPermissionChanged(permissionState: PermissionState,
                                        locationServiceState: LocationServiceState,
                                        featureType: String
    ){
        // Allowed only when both conditions hold: permission granted with location services
        // disabled gives false, as does services enabled without the permission.
        val isAllowed = (permissionState == PermissionState.PermissionGranted) &&
            (locationServiceState == LocationServiceState.Enabled)

        val mapInfo = mapOf("allowed" to isAllowed,
            "feature_type" to featureType)
        trackEvent(LodgingTrackingEvent.CHANGED_LOCATION_PERMISSION, mapInfo)
    }

}
