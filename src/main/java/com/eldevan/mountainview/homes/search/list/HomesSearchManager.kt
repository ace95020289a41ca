/*
 * Declares the search and wishlist operations that the homes list screen uses. The fetch methods
 * return LoadableData with Unit content, so they report only loading progress and errors. The
 * loaded HomesList is read through getHomesList. Search results use RxJava Observables, while the
 * wishlist operations use coroutine Flows.
 */
package com.eldevan.mountainview.homes.search.list

import com.eldevan.loadable.LoadableData
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.model.data.HomesList
import com.eldevan.mountainview.homes.search.list.model.data.Location
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections
import com.eldevan.mountainview.homes.search.list.model.error.HomesSearchError
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import com.eldevan.tracking.event.Trackable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface HomesSearchManager {
    fun getHomesList(): Observable<HomesList>
    /**
     * The bounding-box overload takes no filterTrackable, unlike the location overload below.
     */
    fun fetchInitialHomesList(
        southWest: Coordinates,
        northEast: Coordinates,
        travelDates: TravelDates,
        guests: HomesGuests,
        selections: RefinementSelections?,
    ): Observable<LoadableData<Unit, Unit, HomesSearchError>>
    
    fun fetchInitialHomesList(
        location: Location,
        travelDates: TravelDates,
        guests: HomesGuests,
        selections: RefinementSelections?,
        filterTrackable: Trackable?,
    ): Observable<LoadableData<Unit, Unit, HomesSearchError>>
    
    /**
     * Needs both a page token and a session token, plus the dates and guests, because none of
     * these are taken from earlier calls through this interface.
     */
    fun fetchNextPage(
        pageToken: String,
        sessionToken: String,
        travelDates: TravelDates,
        guests: HomesGuests,
    ): Observable<LoadableData<Unit, Unit, HomesSearchError>>
    
    fun updateMapSessionId(mapSessionId: String?)
    fun clear()
    /**
     * Exposes a Flow of String-to-String pairs; the meaning of the keys and values is set by the
     * implementation.
     */
    fun getWishlistListings(): Flow<Map<String, String>>
    fun removeFromWishlist(listingId: String, wishlistId: String): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>>
    fun getWishlistUpdates(): Flow<WishlistListingsUpdate>
    
}
