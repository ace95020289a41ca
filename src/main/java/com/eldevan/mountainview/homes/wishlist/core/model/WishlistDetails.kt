/*
 * Pairs a wishlist with the string map that `HomesWishlistDbMapper` builds from listing rows.
 */
package com.eldevan.mountainview.homes.wishlist.core.model

data class WishlistDetails(
    val wishlist: Wishlist,
    val wishlistListings: Map<String, String>
)
