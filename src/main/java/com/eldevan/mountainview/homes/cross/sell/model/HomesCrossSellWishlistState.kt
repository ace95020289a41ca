/*
 * Plain state holder pairing a string-to-string map with a flag for whether wishlisting is
 * enabled.
 */
package com.eldevan.mountainview.homes.cross.sell.model

data class HomesCrossSellWishlistState(
    val wishlistByListings: Map<String, String>,
    val isWishlistEnabled: Boolean
)
