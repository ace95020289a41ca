/*
 * Function object reporting whether the current wishlist name stays within 50 characters.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.compose

import androidx.compose.runtime.MutableState

class NameLengthValidator(
    private val wishlistName: MutableState<String>
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Reads the state on each call; 50 characters pass, 51 fail.
        return wishlistName.value.length <= 50
    }
}
