package com.eldevan.mountainview.homes.wishlist.list.compose.dialog

import androidx.compose.runtime.MutableState

/**
 * Checks that the entered wishlist name is at most 50 characters long.
 */
internal class WishlistNameLengthCheck(private val wishlistName: MutableState<String>) : () -> Boolean {
    /**
     * Inclusive limit counted in UTF-16 code units; an empty name passes.
     */
    override fun invoke() = wishlistName.value.length <= 50
}
