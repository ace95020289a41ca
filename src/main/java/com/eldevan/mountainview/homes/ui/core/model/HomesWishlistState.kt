/*
 * The wishlist control is hidden, or visible with a possibly null wishlist id.
 */
package com.eldevan.mountainview.homes.ui.core.model

sealed class HomesWishlistState {
    object Hidden: HomesWishlistState()
    data class Visible(val wishlistId: String?) : HomesWishlistState()
}
