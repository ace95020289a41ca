/*
 * Implements HomesSearchManager by pure delegation. Search calls go to HomesSearchProvider, and
 * wishlist calls go to HomesWishlistCoreProvider. The class keeps no state of its own, so ordering
 * rules and caching belong to the two providers.
 */
package com.eldevan.mountainview.homes.search.list

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.model.data.Location
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistCoreProvider
import com.eldevan.tracking.event.Trackable

internal class HomesSearchManagerImpl constructor(
    private val provider: HomesSearchProvider,
    private val wishlistProvider: HomesWishlistCoreProvider,
    
    ) : HomesSearchManager {

    override fun getHomesList() = provider.getHomesList()

    /**
     * Fills the provider's extra filterTrackable parameter with null, because this overload of the
     * manager does not accept one.
     */
    override fun fetchInitialHomesList(
        southWest: Coordinates,
        northEast: Coordinates,
        travelDates: TravelDates,
        guests: HomesGuests,
        selections: RefinementSelections?,
    ) = provider.fetchInitialHomesList(southWest, northEast, travelDates, guests, selections, null)

    override fun fetchInitialHomesList(
        location: Location,
        travelDates: TravelDates,
        guests: HomesGuests,
        selections: RefinementSelections?,
        filterTrackable: Trackable?,
    ) = provider.fetchInitialHomesList(location, travelDates, guests, selections, filterTrackable)

    /**
     * The manager's pageToken is passed positionally into the provider's nextPageToken parameter.
     */
    override fun fetchNextPage(
        pageToken: String,
        sessionToken: String,
        travelDates: TravelDates,
        guests: HomesGuests,
    ) = provider.fetchNextPage(pageToken, sessionToken, travelDates, guests)

    /**
     * A null session id is passed through as-is, since both the manager and the provider declare
     * it nullable.
     */
    override fun updateMapSessionId(mapSessionId: String?) =
        provider.updateMapSessionId(mapSessionId)

    /**
     * Clears only the search provider; wishlist state held by wishlistProvider is not reset here.
     */
    override fun clear() = provider.clear()

    /**
     * Returns the provider's wishlistListings property rather than calling a method, so each call
     * yields whatever that property returns.
     */
    override fun getWishlistListings() = wishlistProvider.wishlistListings

    override fun getWishlistUpdates() = wishlistProvider.wishlistModifications

    override fun removeFromWishlist(listingId: String, wishlistId: String) = wishlistProvider.removeFromWishlist(listingId, wishlistId)
}
