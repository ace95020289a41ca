/*
 * Converts a wishlist listings update into the snackbar data that describes it.
 */
package com.eldevan.mountainview.wishlist.core.views

import com.eldevan.mountainview.homes.ui.core.model.SnackbarData
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate

interface WishlistUpdatesMapper {
    fun map(update: WishlistListingsUpdate): SnackbarData
}
