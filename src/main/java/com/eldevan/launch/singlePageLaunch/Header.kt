package com.eldevan.launch.singlePageLaunch

import com.eldevan.databinding.DrawableState

internal data class Header(val profileButton: IconButton) {
    /**
     * Equality includes the onClick lambda, which compares by reference. showBadge defaults to
     * false.
     */
    data class IconButton(
        val icon: DrawableState.Value,
        val onClick: () -> Unit,
        val showBadge: Boolean = false
    )
}
