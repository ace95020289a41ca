/*
 * Data-source contract with the same three calls and signatures as HomesWishlistSettingsManager.
 * HomesWishlistSettingsManagerImpl forwards each manager call here unchanged, so both interfaces
 * must change together.
 */
package com.eldevan.mountainview.homes.wishlist.settings

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.settings.model.HomesWishlistUpdateError
import kotlinx.coroutines.flow.Flow

interface HomesWishlistSettingsProvider {
    fun observeWishlist(wishlistId: String): Flow<Wishlist>
    fun updateWishlist(wishlistId: String, name: String): Flow<LoadableData<Unit, Unit, HomesWishlistUpdateError>>
    fun removeWishlist(wishlistId: String): Flow<LoadableData<Unit, Unit, HomesWishlistUpdateError>>
}
