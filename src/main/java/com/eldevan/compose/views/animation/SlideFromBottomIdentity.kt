/*
 * Returns the given full height unchanged, so 800 maps to 800.
 */
package com.eldevan.compose.views.animation

private object SlideFromBottomIdentity : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight
    }
}
