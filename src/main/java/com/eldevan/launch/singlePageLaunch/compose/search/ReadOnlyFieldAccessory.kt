/*
 * Models what a read-only field may show as an accessory: colored text, a colored drawable icon,
 * or caller-supplied composable content.
 */
package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_60

sealed class ReadOnlyFieldAccessory {
    data class Text(val text: String, val color: Color = GRAY_60) : ReadOnlyFieldAccessory()
    data class Icon(@DrawableRes val resourceId: Int, val color: Color = GRAY_40) : ReadOnlyFieldAccessory()
    /**
     * Carries no color field, so any coloring is left to the lambda itself.
     */
    data class Custom(val content: @Composable () -> Unit) : ReadOnlyFieldAccessory()
}
