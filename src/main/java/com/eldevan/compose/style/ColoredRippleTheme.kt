/*
 * Ripple theme whose color is always the given color. Its alpha comes from the library default for
 * contentColor, adjusted for whether the current Material palette is light.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.compose.style

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal data class ColoredRippleTheme(
        private val color: Color,
        private val contentColor: Color
): RippleTheme {
    @Composable
    override fun defaultColor(): Color = color

    @Composable
    override fun rippleAlpha(): RippleAlpha =
            RippleTheme.defaultRippleAlpha(contentColor, MaterialTheme.colors.isLight)
}
