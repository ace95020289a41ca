package com.eldevan.mountainview.homes.wishlist.list.model

import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist

/**
 * The user's wishlists, in the order they are shown.
 */
data class ListOfWishlist(val wishlists: List<Wishlist>)
