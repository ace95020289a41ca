/*
 * Maps a full height to half of it, truncating, so 301 gives 150.
 */
package com.eldevan.compose.views.animation

private object SlideFromBottomHalf : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight / 2
    }
}
