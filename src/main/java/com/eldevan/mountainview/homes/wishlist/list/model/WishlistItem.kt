package com.eldevan.mountainview.homes.wishlist.list.model

import com.eldevan.databinding.TextState

/**
 * Rows of the wishlists list; ids are unique across the list.
 */
sealed class WishlistItem {
    abstract val id: String

    data class Wishlist(
        override val id: String,
        val imageUrl: String?,
        val title: TextState,
        val subtitle: TextState,
        val onClicked: () -> Unit
    ) : WishlistItem()

    data class CreateWishlist(
        override val id: String,
        val title: TextState,
        val onClicked: () -> Unit
    ) : WishlistItem()
}
