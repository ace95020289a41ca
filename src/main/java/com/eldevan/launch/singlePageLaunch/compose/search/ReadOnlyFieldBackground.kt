package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.ui.graphics.Color

/**
 * Sealed, so a when over these three cases needs no else branch.
 */
sealed class ReadOnlyFieldBackground {
    data class Error(val text: String) : ReadOnlyFieldBackground()
    data class Filled(val color: Color) : ReadOnlyFieldBackground()
    data class Bordered(val color: Color) : ReadOnlyFieldBackground()
}
