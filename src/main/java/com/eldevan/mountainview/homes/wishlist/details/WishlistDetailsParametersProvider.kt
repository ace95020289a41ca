/*
 * Supplies the id of the wishlist whose details are loaded.
 */
package com.eldevan.mountainview.homes.wishlist.details

interface WishlistDetailsParametersProvider {
    val wishlistId: String
}
