package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.ui.graphics.Color

/**
 * Sealed, so a when over these four cases needs no else branch. Empty draws neither fill nor
 * stroke.
 */
sealed class ReadOnlyFieldBackground {
    data class Error(val text: String) : ReadOnlyFieldBackground()
    data class Filled(val color: Color) : ReadOnlyFieldBackground()
    data class Bordered(val color: Color) : ReadOnlyFieldBackground()
    object Empty : ReadOnlyFieldBackground()
}
