/*
 * Implements the manager by passing list, create and fetch calls to the list provider and adding a
 * listing to a wishlist to the core provider. The list flow is taken from the provider once, when
 * the manager is built, and every getWishlists call returns that same flow object.
 */
package com.eldevan.mountainview.homes.wishlist.list.api

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistCoreProvider
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistManager
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistProvider
import com.eldevan.mountainview.homes.wishlist.list.model.CreateWishlist
import com.eldevan.mountainview.homes.wishlist.list.model.ListOfWishlist
import kotlinx.coroutines.flow.Flow

class HomesWishlistManagerImpl(private val provider: HomesWishlistProvider, private val coreProvider: HomesWishlistCoreProvider): HomesWishlistManager {

    /**
     * Read during construction, so the provider is asked for its flow only once; later
     * getWishlists calls do not call the provider again.
     */
    private val wishlists: Flow<ListOfWishlist> = provider.getWishlists()

    override fun getWishlists(): Flow<ListOfWishlist> = wishlists

    /**
     * The parameter shadows the wishlists property; inside this body the name means the wishlists
     * to create.
     */
    override fun createWishlists(wishlists: List<CreateWishlist>) =
        provider.createWishlists(wishlists)

    override fun fetchWishlists() = provider.fetchWishlists()

    override fun addToWishlist(
        listingId: String,
        wishlistId: String
    ): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>> {
        return coreProvider.addToWishlist(listingId, wishlistId)
    }
}
