/*
 * Declares a flow of wishlist listing updates and a method that sends one update event.
 */
package com.eldevan.mountainview.homes.wishlist.core

import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import kotlinx.coroutines.flow.Flow

interface HomesWishlistModificationStore {

    val updates: Flow<WishlistListingsUpdate>

    fun sendUpdateEvent(update: WishlistListingsUpdate)
}
