/*
 * Unchecked exception whose `cause` is also passed to `RuntimeException`.
 */
package com.eldevan.mountainview.homes.wishlist.core.model

class HomesWishlistModificationError(override val cause: Throwable) : RuntimeException(cause)
