/*
 * A card action whose invocation does nothing and returns Unit.
 */
package com.eldevan.mountainview.lodging.wishlist

internal object LodgingWishListCardAction8 : () -> Unit {
    override fun invoke() {
    }
}
