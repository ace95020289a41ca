/*
 * Composable wrapper that provides a ColoredRippleTheme through LocalRippleTheme, so ripples
 * inside content use the given color with alpha derived from contentColor. Composables outside
 * content keep the surrounding ripple theme.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.compose.style

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
fun WithColoredRipple(color: Color, contentColor: Color, content: @Composable () -> Unit) {
    CompositionLocalProvider(
            LocalRippleTheme provides ColoredRippleTheme(
                    color = color,
                    contentColor = contentColor
            ),
            content = content
    )
}
