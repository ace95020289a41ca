/*
 * Declares the events a homes results list reports, each passing listing, lodging or search
 * details as nullable Trackable values so callers may leave any of them out.
 */
package com.eldevan.mountainview.homes.search.list.views

import com.eldevan.tracking.event.Trackable

interface HomesListTracker {
    /**
     * position places the viewed lodging within the list.
     */
    fun viewedLodgingInList(position: Int, listing: Trackable?, lodging: Trackable?, search: Trackable?)
    fun tappedListingCard(listing: Trackable?, lodging: Trackable?, search: Trackable?)
    fun loadedListPage(search: Trackable?)
    fun tappedMap(source: String, search: Trackable?)
    fun tappedFilters(search: Trackable?)
    fun tappedSort(search: Trackable?)
    fun tappedDates(search: Trackable?)
    fun tappedGuests(search: Trackable?)
    fun tappedLocation(search: Trackable?)
    fun imageSwiped(listing: Trackable?, lodging: Trackable?, search: Trackable?)
    fun removedFromWishlist(listing: Trackable?, cityName: String, fromList: String)
}
