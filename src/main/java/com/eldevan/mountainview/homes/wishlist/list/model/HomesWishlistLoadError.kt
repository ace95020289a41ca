package com.eldevan.mountainview.homes.wishlist.list.model

/**
 * Failure of loading or creating wishlists, wrapping what went wrong.
 */
class HomesWishlistLoadError(override val cause: Throwable) : RuntimeException(cause)
