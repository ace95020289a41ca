/*
 * Configures the slide-up: whether it animates, whether the target is an anchor view or a scroll
 * percentage, and its scroll callbacks.
 */
package com.eldevan.mountainview.animation

data class ScrollBottomSlideUpAnimationModel(
    val animationEnabled: Boolean = true,
    val mode: Mode,
    val callback: Callback,
) {
    interface Callback {
        fun onScrolledPercentage(isFirst: Boolean)
        fun onScrolledBottom(isFirst: Boolean)
    }

    sealed class Mode {
        object ViewAnchor : Mode()
        data class Percentage(val scrollPercentage: Int = 0) : Mode()
    }
}
