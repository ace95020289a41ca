/*
 * Declares the data source behind the wishlist list: a stream of the current list, plus create and
 * fetch calls whose loading state and load errors arrive as LoadableData flows.
 */
package com.eldevan.mountainview.homes.wishlist.list

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.list.model.CreateWishlist
import com.eldevan.mountainview.homes.wishlist.list.model.HomesWishlistLoadError
import com.eldevan.mountainview.homes.wishlist.list.model.ListOfWishlist
import kotlinx.coroutines.flow.Flow

interface HomesWishlistProvider {
    fun getWishlists(): Flow<ListOfWishlist>
    fun createWishlists(wishlists: List<CreateWishlist>): Flow<LoadableData<Unit, Unit, HomesWishlistLoadError>>
    fun fetchWishlists(): Flow<LoadableData<Unit, Unit, HomesWishlistLoadError>>
}
