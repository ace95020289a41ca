/*
 * Exposes wishlist listings and modification events as flows, and starts add or remove operations.
 * Each operation reports its progress as a flow of loadable states, with failures typed as
 * HomesWishlistModificationError.
 */
package com.eldevan.mountainview.homes.wishlist.core

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import kotlinx.coroutines.flow.Flow

interface HomesWishlistCoreProvider {

    val wishlistListings: Flow<Map<String, String>>

    val wishlistModifications: Flow<WishlistListingsUpdate>

    /**
     * Both ids are plain strings, so swapping wishlistId and listingId still compiles; callers
     * must keep this order.
     */
    fun addToWishlist(
        wishlistId: String,
        listingId: String,
    ): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>>

    fun removeFromWishlist(
        wishlistId: String,
        listingId: String,
    ): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>>
}
