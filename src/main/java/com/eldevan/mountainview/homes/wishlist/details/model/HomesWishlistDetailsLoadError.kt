/*
 * Wraps a failure to load wishlist details in an unchecked exception that keeps the underlying
 * throwable as its cause.
 */
package com.eldevan.mountainview.homes.wishlist.details.model

class HomesWishlistDetailsLoadError(cause: Throwable) : RuntimeException(cause)
