/*
 * Turns homes list and map UI events into analytics calls. Each method maps one event to one
 * HomesTrackingEvent constant and forwards it to BaseHomesTracker.trackEvent. Some methods also
 * send a small property map. Nullable trackables are passed through untouched, so nulls reach the
 * base tracker as they are. Because the class implements both HomesListTracker and
 * HomesMapTracker, one instance can serve the list and the map views.
 */
package com.eldevan.mountainview.homes.search.list

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.search.list.views.HomesListTracker
import com.eldevan.mountainview.search.list.map.views.HomesMapTracker
import com.eldevan.tracking.event.Trackable

internal class HomesListTrackerImpl(private val tracker: BaseHomesTracker)
    : HomesListTracker
    , HomesMapTracker {
    
    // Naming trackables and spreading an array skips the properties parameter, so that parameter
    // must have a default. The single-trackable methods below all follow this pattern.
    override fun loadedListPage(trackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_LOADED_LIST_PAGE, trackables = *arrayOf(trackable))

    // The carousel source is always the literal "SearchResults", even when the swipe comes from a
    // map context carried in mapTrackable.
    override fun imageSwiped(trackable: Trackable?, sessionIdTrackable: Trackable?, mapTrackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_SWIPED_PHOTO_CAROUSEL, mapOf("carousel_source" to "SearchResults"), trackable, sessionIdTrackable, mapTrackable)

    // The wishlist id and source go as properties, not as trackables; only the listing trackable
    // is attached.
    override fun removedFromWishlist(trackable: Trackable?, wishlistId: String, source: String) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_FAVORITE_REMOVE, mapOf("wishlist_id" to wishlistId, "source" to source), trackable)

    override fun tappedFilters(trackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_FILTERS, trackables = *arrayOf(trackable))

    override fun tappedDates(trackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_DATES, trackables = *arrayOf(trackable))

    override fun tappedGuests(trackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_GUESTS, trackables = *arrayOf(trackable))

    override fun tappedLocation(trackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_LOCATION_GUESTS, trackables = *arrayOf(trackable))

    override fun tappedSort(trackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_SORT, trackables = *arrayOf(trackable))

    // Takes the same three trackables as imageSwiped but sends no properties.
    override fun tappedListingCard(trackable: Trackable?, sessionIdTrackable: Trackable?, mapTrackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_LISTING_CARD, trackables = *arrayOf(trackable, sessionIdTrackable, mapTrackable))

    override fun tappedMapSearch(trackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_MAP_SEARCH, trackables = *arrayOf(trackable))

    override fun viewedMapSearch(trackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_MAP_SEARCH, trackables = *arrayOf(trackable))

    // The explicit Map<String, Any?> type lets the Int index fit the property map; for example,
    // the fourth card viewed would send a lodging_displayed_index of 3 if the caller counts from
    // zero.
    override fun viewedLodgingInList(
        lodgingsDisplayedIndex: Int,
        trackable: Trackable?,
        loadedList: Trackable?,
        mapSessionId: Trackable?,
    ) =
        tracker.trackEvent(
            HomesTrackingEvent.HOMES_VIEWED_LODGING_IN_LIST,
            mapOf<String, Any?>("lodging_displayed_index" to lodgingsDisplayedIndex),
            trackable,
            loadedList,
            mapSessionId,
        )

    // Here the map session id is sent as a plain string property, whereas the viewedLodging
    // methods receive it as a Trackable.
    override fun tappedMap(mapSearchSessionId: String, trackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_MAP, mapOf("homes_search_map_session_id" to mapSearchSessionId), trackable)

    override fun viewedMap(trackable: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_MAP, trackables = *arrayOf(trackable))

    override fun tappedMarker(trackable: Trackable?, loadedList: Trackable?) =
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_MAP_MARKER, trackables = *arrayOf(trackable, loadedList))

    // Same shape as viewedLodgingInList; list and map impressions are told apart only by the event
    // constant.
    override fun viewedLodgingInMapList(
        lodgingsDisplayedIndex: Int,
        trackable: Trackable?,
        loadedList: Trackable?,
        mapSessionId: Trackable?,
    ) =
        tracker.trackEvent(
            HomesTrackingEvent.HOMES_VIEWED_LODGING_ON_MAP,
            mapOf<String, Any?>("lodging_displayed_index" to lodgingsDisplayedIndex),
            trackable,
            loadedList,
            mapSessionId,
        )
}
