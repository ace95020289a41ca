/*
 * Defines two preset styles for the settings top bar, each made of a background color, a content
 * color and an elevation.
 */
package com.eldevan.mountainview.settings.settings

import androidx.compose.material.AppBarDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.ACCENT

data class SettingsTopBarColors(
    val backgroundColor: Color,
    val contentColor: Color,
    val elevation: Dp,
) {
    companion object {
        /**
         * Uses the standard app-bar elevation, which draws a shadow, with accent-colored content
         * on white.
         */
        val WHITE = SettingsTopBarColors(
            elevation = AppBarDefaults.TopAppBarElevation,
            backgroundColor = Color.White,
            contentColor = ACCENT
        )
        /**
         * Swaps the two colors and sets the elevation to 0 dp, so the accent bar has no shadow.
         */
        val ACCENTED = SettingsTopBarColors(
            elevation = 0.dp,
            backgroundColor = ACCENT,
            contentColor = Color.White,
        )
    }
}
