/*
 * Holds a hot stream of wishlist update events that is written by the provider and read by
 * observers.
 */
package com.eldevan.mountainview.homes.wishlist.core.api

import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistModificationStore
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import kotlinx.coroutines.flow.MutableSharedFlow

class HomesWishlistModificationStoreImpl : HomesWishlistModificationStore {

    override val updates: MutableSharedFlow<WishlistListingsUpdate> =
        MutableSharedFlow(extraBufferCapacity = 1)

    override fun sendUpdateEvent(update: WishlistListingsUpdate) {
        // tryEmit never suspends, and its result is ignored. An event that finds no buffer room is
        // dropped, and without replay, late collectors miss it.
        updates.tryEmit(update)
    }
}
