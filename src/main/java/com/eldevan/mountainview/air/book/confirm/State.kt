/*
 * Screen state: loading, or loaded with icon, title, message and a dismiss callback.
 */
package com.eldevan.mountainview.air.book.confirm

import com.eldevan.databinding.DrawableResource

sealed class State {
    object Loading : State()

    data class Loaded(
            val iconResId: DrawableResource.Id,
            val title: String,
            val message: String,
            val dismiss: () -> Unit
    ) : State()
}
