/*
 * Unchecked exception that wraps a Throwable as its cause and adds no fields.
 */
package com.eldevan.mountainview.homes.wishlist.settings.model

class HomesWishlistUpdateError(cause: Throwable) : RuntimeException(cause)
