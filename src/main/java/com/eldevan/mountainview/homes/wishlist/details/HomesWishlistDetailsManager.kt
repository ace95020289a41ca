/*
 * Declares the wishlist details data operations: every member of HomesWishlistDetailsProvider with
 * an identical signature, plus a Map<String, String> stream, a stream of WishlistListingsUpdate
 * values and removal of a listing from a wishlist.
 */
package com.eldevan.mountainview.homes.wishlist.details

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetailsWithListings
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import com.eldevan.mountainview.homes.wishlist.details.model.HomesWishlistDetailsLoadError
import kotlinx.coroutines.flow.Flow

interface HomesWishlistDetailsManager {
    val wishlistListings: Flow<Map<String, String>>
    val wishlistListingUpdates: Flow<WishlistListingsUpdate>
    val wishlistUpdates: Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>>

    /**
     * Reports progress and outcome as LoadableData, failing with HomesWishlistModificationError
     * rather than the load error the other calls use.
     */
    fun removeFromWishlist(
        wishlistId: String,
        listingId: String,
    ): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>>

    fun fetchWishlistListings(wishlistId: String): Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>>

    fun observeWishlistDetails(wishlistId: String): Flow<WishlistDetailsWithListings>

    fun updateWishlist(
        wishlistId: String,
        dates: TravelDates,
        guests: HomesGuests,
    ): Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>>
}
