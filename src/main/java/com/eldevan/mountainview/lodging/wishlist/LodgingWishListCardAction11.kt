/*
 * A card action whose invocation does nothing and returns Unit.
 */
package com.eldevan.mountainview.lodging.wishlist

internal object LodgingWishListCardAction11 : () -> Unit {
    override fun invoke() {
    }
}
