/*
 * Declares the wishlist operations the list screen uses: observing the list, creating wishlists,
 * fetching them and adding a listing to one. Each call besides observation returns a flow of
 * LoadableData with Unit content and a typed error.
 */
package com.eldevan.mountainview.homes.wishlist.list

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.list.model.CreateWishlist
import com.eldevan.mountainview.homes.wishlist.list.model.HomesWishlistLoadError
import com.eldevan.mountainview.homes.wishlist.list.model.ListOfWishlist
import kotlinx.coroutines.flow.Flow

interface HomesWishlistManager {
    fun getWishlists(): Flow<ListOfWishlist>
    fun createWishlists(wishlists: List<CreateWishlist>): Flow<LoadableData<Unit, Unit, HomesWishlistLoadError>>
    fun fetchWishlists(): Flow<LoadableData<Unit, Unit, HomesWishlistLoadError>>
    /**
     * Its error type is the modification error, not the load error used by create and fetch.
     */
    fun addToWishlist(listingId: String, wishlistId: String): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>>
}
