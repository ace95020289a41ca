/*
 * Declares read and update operations for a wishlist: fetching its listings, observing its details
 * together with listings, updating it with dates and guests, and a wishlistUpdates stream of load
 * states.
 */
package com.eldevan.mountainview.homes.wishlist.details

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetailsWithListings
import com.eldevan.mountainview.homes.wishlist.details.model.HomesWishlistDetailsLoadError
import kotlinx.coroutines.flow.Flow

interface HomesWishlistDetailsProvider {
    val wishlistUpdates: Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>>

    fun fetchWishlistListings(wishlistId: String): Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>>

    fun observeWishlistDetails(wishlistId: String): Flow<WishlistDetailsWithListings>

    /**
     * Returns a flow of LoadableData whose error type is HomesWishlistDetailsLoadError, the same
     * as fetching listings.
     */
    fun updateWishlist(
        wishlistId: String,
        dates: TravelDates,
        guests: HomesGuests,
    ): Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>>
}
