/*
 * Changes wishlist membership optimistically. Each call first updates the local HomesWishlistStore
 * and emits a success update, and only then sends the PUT through HomesWishlistCoreApi. If that
 * fails, onError reverses the local change, emits the matching failure update and wraps the error
 * in HomesWishlistModificationError. Observers see listings and update events through the two
 * exposed flows, so a change shows before the server confirms it.
 */
package com.eldevan.mountainview.homes.wishlist.core.api

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.createLoadableFlow
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistCoreProvider
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistModificationStore
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.core.api.model.ModifyWishlistListingsRequest
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

class HomesWishlistCoreProviderImpl(
    private val api: HomesWishlistCoreApi,
    private val store: HomesWishlistStore,
    private val modificationStore: HomesWishlistModificationStore
) : HomesWishlistCoreProvider {

    override val wishlistListings: Flow<Map<String, String>> = store.wishlistListings

    /**
     * Null updates are dropped, so collectors get only real events.
     */
    override val wishlistModifications: Flow<WishlistListingsUpdate> = modificationStore.updates.filterNotNull()

    /**
     * The action adds the listing locally, reads back the wishlist name, emits Added with that
     * name and then sends the PUT. On failure, onError emits AddFailed first and then deletes the
     * listing locally.
     */
    override fun addToWishlist(
        listingId: String,
        wishlistId: String
    ): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>> {
        // flowOn moves the store, event and API work upstream of it onto Dispatchers.IO.
        return createLoadableFlow(
            input = Unit,
            onError = { error ->
                modificationStore.sendUpdateEvent(WishlistListingsUpdate.AddFailed)
                store.deleteFromWishlist(
                    wishlistId,
                    listingId
                )
                HomesWishlistModificationError(error)
            },
            action = {
                store.addToWishlist(
                    wishlistId,
                    listingId
                )
                val wishlist = store.getWishlistName(wishlistId)
                modificationStore.sendUpdateEvent(WishlistListingsUpdate.Added(wishlist))
                val request = ModifyWishlistListingsRequest(listingId = listingId)
                api.addListingToWishlist(
                    wishlistId,
                    request
                )
            }
        ).flowOn(Dispatchers.IO)
    }

    /**
     * Mirrors the add path with a local delete, a Removed event and then the delete PUT. On
     * failure, onError re-adds the listing before it emits RemoveFailed, the reverse of the add
     * path's event order.
     */
    override fun removeFromWishlist(
        listingId: String,
        wishlistId: String
    ): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>> {
        return createLoadableFlow(
            input = Unit,
            onError = { error ->
                store.addToWishlist(
                    wishlistId,
                    listingId
                )
                modificationStore.sendUpdateEvent(WishlistListingsUpdate.RemoveFailed)
                HomesWishlistModificationError(error)
            },
            action = {
                store.deleteFromWishlist(
                    wishlistId,
                    listingId
                )
                val wishlist = store.getWishlistName(wishlistId)
                modificationStore.sendUpdateEvent(WishlistListingsUpdate.Removed(wishlist))
                val request = ModifyWishlistListingsRequest(listingId = listingId)
                api.deleteListingFromWishlist(
                    wishlistId,
                    request
                )
            }

        ).flowOn(Dispatchers.IO)
    }
}
