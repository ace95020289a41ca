/*
 * Closed set of outcomes for adding or removing a listing, so a `when` over it needs no else
 * branch.
 */
package com.eldevan.mountainview.homes.wishlist.core.model

sealed interface WishlistListingsUpdate {
    /**
     * The name may be null; the failure objects carry no data.
     */
    data class Added(val wishlistName: String?) : WishlistListingsUpdate
    object AddFailed : WishlistListingsUpdate
    data class Removed(val wishlistName: String?) : WishlistListingsUpdate
    object RemoveFailed : WishlistListingsUpdate
}
