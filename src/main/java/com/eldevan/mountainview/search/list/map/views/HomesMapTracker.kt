package com.eldevan.mountainview.search.list.map.views

import com.eldevan.tracking.event.Trackable

/**
 * Tracking of the homes map screen.
 */
interface HomesMapTracker {
    fun tappedMapSearch(search: Trackable?)
    fun viewedMapSearch(search: Trackable?)
    fun viewedMap(search: Trackable?)
    fun tappedMarker(listing: Trackable?, search: Trackable?)
    fun viewedLodgingInMapList(position: Int, listing: Trackable?, search: Trackable?, mapSession: Trackable?)
    fun removedFromWishlist(listing: Trackable?, wishlistId: String, source: String)

    /**
     * A listing of the map's list came into view; no map session is attached.
     */
    fun viewedListing(position: Int, listing: Trackable?, search: Trackable?) =
        viewedLodgingInMapList(position, listing, search, null)
}
