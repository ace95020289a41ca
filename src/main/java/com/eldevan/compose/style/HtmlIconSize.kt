package com.eldevan.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle

/**
 * Pixel height for icons inside HTML text set in this style: the font size, so icons match the
 * text.
 */
@Composable
fun TextStyle.getHtmlIconSize(): Int = with(LocalDensity.current) { fontSize.roundToPx() }
