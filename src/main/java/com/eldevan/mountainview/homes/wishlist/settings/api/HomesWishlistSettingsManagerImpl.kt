/*
 * Implements HomesWishlistSettingsManager by passing every call, with the same arguments, to a
 * HomesWishlistSettingsProvider. There is no mapping, caching or error handling here, and each
 * method returns the provider's flow directly. Any change to behaviour or failures therefore
 * belongs in the provider.
 */
package com.eldevan.mountainview.homes.wishlist.settings.api

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsManager
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsProvider
import com.eldevan.mountainview.homes.wishlist.settings.model.HomesWishlistUpdateError
import kotlinx.coroutines.flow.Flow

internal class HomesWishlistSettingsManagerImpl(
    private val provider: HomesWishlistSettingsProvider
): HomesWishlistSettingsManager {
    override fun observeWishlist(wishlistId: String): Flow<Wishlist> =
        provider.observeWishlist(wishlistId)

    override fun updateWishlist(
        wishlistId: String,
        name: String
    ): Flow<LoadableData<Unit, Unit, HomesWishlistUpdateError>> =
        provider.updateWishlist(wishlistId, name)

    /**
     * This class adds no error handling of its own, so failures reach callers only as the provider
     * emits them.
     */
    override fun removeWishlist(
        wishlistId: String
    ): Flow<LoadableData<Unit, Unit, HomesWishlistUpdateError>> =
        provider.removeWishlist(wishlistId)
}
