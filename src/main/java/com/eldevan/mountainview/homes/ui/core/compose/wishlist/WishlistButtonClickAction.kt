/*
 * Function object whose invocation just forwards to the click callback.
 */
package com.eldevan.mountainview.homes.ui.core.compose.wishlist

class WishlistButtonClickAction(private val onClicked: () -> Unit): () -> Unit {
    override fun invoke() = onClicked()
}
