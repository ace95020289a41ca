/*
 * Connects the wishlist settings screens to the remote API and the local store. Reads come only
 * from the store. Delete and rename call the API first, then apply the same change to the store.
 * Each of them runs inside createLoadableFlow, with a lambda that builds HomesWishlistUpdateError
 * from its argument.
 */
package com.eldevan.mountainview.homes.wishlist.settings.api

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.createLoadableFlow
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsProvider
import com.eldevan.mountainview.homes.wishlist.settings.api.model.request.DeleteWishlistRequest
import com.eldevan.mountainview.homes.wishlist.settings.api.model.request.RenameWishlistRequest
import com.eldevan.mountainview.homes.wishlist.settings.model.HomesWishlistUpdateError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class HomesWishlistSettingsProviderImpl(
    private val api: HomesWishlistSettingsApi,
    private val store: HomesWishlistStore,
) : HomesWishlistSettingsProvider {

    override fun observeWishlist(wishlistId: String): Flow<Wishlist> {
        // filterNotNull drops null emissions, for example after the wishlist is deleted, so
        // collectors get no value instead of a null.
        return store.observerWishlist(wishlistId).filterNotNull().map { it.wishlist }
    }

    override fun removeWishlist(wishlistId: String): Flow<LoadableData<Unit, Unit, HomesWishlistUpdateError>> {
        return createLoadableFlow(Unit, { HomesWishlistUpdateError(it) }) {
            // If this call throws, the store deletion below never runs, so the local copy is kept.
            api.deleteWishlist(DeleteWishlistRequest(wishlistId))
            store.deleteWishlist(wishlistId)
        }
    }

    override fun updateWishlist(
        wishlistId: String,
        name: String,
    ): Flow<LoadableData<Unit, Unit, HomesWishlistUpdateError>> {
        return createLoadableFlow(Unit, { HomesWishlistUpdateError(it) }) {
            // The store is renamed only after the API call returns normally.
            api.renameWishlist(wishlistId, RenameWishlistRequest(name))
            store.rename(wishlistId, name)
        }
    }
}
